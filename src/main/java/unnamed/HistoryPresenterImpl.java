package unnamed;

import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.model.history.HistoryModel;

public class HistoryPresenterImpl implements HistoryPresenter {
  private SubscriptionUseCase saveUseCase;
  private SubscriptionUseCase loadUseCase;
  private SettingModelMapper mapper;
  private HistoryModelMapper repository;
  private HistorySaveListener listener;
  private AaTag tag;
  private HistoryModel history;

  public HistoryPresenterImpl(SettingModelMapper mapper, HistoryModelMapper repository, SubscriptionUseCase saveUseCase, SubscriptionUseCase loadUseCase) {
    this.mapper = mapper;
    this.repository = repository;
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
    // Kept in fields for the callback. A second call before the first one finishes replaces them,
    // so both callbacks report the latest pair.
    this.tag = tag;
    this.history = tagHistoryModel;
    saveUseCase.setEntity(repository.toHistoryEntity(history));
    // setSaveListener must have been called first, because both callback paths call listener
    // directly.
    saveUseCase.execute(new SaveHistoryCallback());
  }

  class SaveHistoryCallback extends EmptySubscriber<Long> {
    private SaveHistoryCallback() {
    }

    @Override
    public void onSuccess(Long id) {
      super.onSuccess(id);
      // The generated id is written onto the same model before the listener sees it.
      history.setId(id);
      listener.onHistorySaved(tag, history);
    }

    @Override
    public void onError(Throwable t) {
      super.onError(t);
      // A failed save still notifies the listener, and the history gets no id from this code.
      listener.onHistorySaved(tag, history);
    }
  }
}
