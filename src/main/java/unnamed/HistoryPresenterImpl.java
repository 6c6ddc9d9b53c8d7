/*
 * Saves a HistoryModel for a tag and reports back through a HistorySaveListener. saveHistory maps
 * the model to an entity, sets it on saveUseCase and executes it with a callback. That callback
 * writes the returned id into the model before notifying the listener. The lifecycle methods do
 * nothing.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.model.history.HistoryModel;

public class HistoryPresenterImpl implements HistoryPresenter {
  private SubscriptionUseCase saveUseCase;
  private SubscriptionUseCase loadUseCase;
  private SettingModelMapper mapper;
  private EntityModelMapper entityMapper;
  private HistorySaveListener listener;
  private AaTag tag;
  private HistoryModel history;

  public HistoryPresenterImpl(SettingModelMapper mapper, EntityModelMapper entityMapper, SubscriptionUseCase saveUseCase, SubscriptionUseCase loadUseCase) {
    this.mapper = mapper;
    this.entityMapper = entityMapper;
    this.saveUseCase = saveUseCase;
    this.loadUseCase = loadUseCase;
  }

  @Override
  public void attachView(MvpView mvpView) {

  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void destroy() {

  }

  @Override
  public void setSaveListener(HistorySaveListener listener) {
    this.listener = listener;
  }

  @Override
  public void saveHistory(AaTag tag, HistoryModel tagHistoryModel) {
    // Each callback keeps its own tag and history, so every save reports its own pair.
    this.tag = tag;
    this.history = tagHistoryModel;
    saveUseCase.setEntity(entityMapper.toHistoryEntity(history));
    saveUseCase.execute(new SaveHistoryCallback(tag, tagHistoryModel));
  }

  /**
   * On success the returned id becomes the model's id, so a result of 42 leads to
   * history.setId(42) before the listener call. On error the listener gets the same call, with the
   * id not set by this save.
   */
  class SaveHistoryCallback extends EmptySubscriber<Long> {
    private AaTag tag;
    private HistoryModel history;

    private SaveHistoryCallback() {
    }

    private SaveHistoryCallback(AaTag tag, HistoryModel history) {
      this.tag = tag;
      this.history = history;
    }

    @Override
    public void onSuccess(Long id) {
      super.onSuccess(id);
      history.setId(id);
      listener.onHistorySaved(tag, history);
    }

    @Override
    public void onError(Throwable t) {
      super.onError(t);
      listener.onHistorySaved(tag, history);
    }
  }
}
