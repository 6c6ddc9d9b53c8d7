/*
 * Keeps the notification setting in step between a SettingNotificationView and storage.
 * loadSettings fetches a SwitchState, maps it to a SettingModel kept in settings, and shows it.
 * setNotification changes that model and saves it, and loadNotificationStatus asks for the current
 * flag and shows it. attachView must run before any load callback fires, since the callbacks call
 * the view without a null check.
 */
package unnamed;

import com.lorvedor.app.model.SettingModel;

public class SettingNotificationPresenterImpl implements SettingNotificationPresenter {

  private SettingNotificationView view;
  private final SubscriptionUseCase setNotificationUseCase;
  private final SubscriptionUseCase loadSettingsUseCase;
  private final SettingModelMapper settingMapper;
  private final SubscriptionUseCase getNotificationUseCase;
  /**
   * Null until LoadSettingsCallback succeeds. setNotification uses it as the base for every save,
   * so the whole model is mapped and written back, not just the flag.
   */
  private SettingModel settings;

  public SettingNotificationPresenterImpl(SettingModelMapper settingMapper,
      SubscriptionUseCase setNotificationUseCase,
      SubscriptionUseCase loadSettingsUseCase,
      SubscriptionUseCase getNotificationUseCase) {
    this.setNotificationUseCase = setNotificationUseCase;
    this.loadSettingsUseCase = loadSettingsUseCase;
    this.settingMapper = settingMapper;
    this.getNotificationUseCase = getNotificationUseCase;
  }

  @Override
  public void destroy() {

  }

  @Override
  public void attachView(SettingNotificationView settingNotificationView) {
    this.view = settingNotificationView;
  }

  @Override
  public void setNotification(boolean isSet) {
    // The box's restored state (a recreated screen) reaches this before LoadSettingsCallback has
    // set settings; the load then shows the stored value.
    if (settings == null) {
      return;
    }
    settings.setShowNotification(isSet);
    setNotificationUseCase.setEntity(settingMapper.toSettingEntity(settings));
    setNotificationUseCase.execute(new EmptyBooleanCallback());
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    setNotificationUseCase.unsubscribe();
    loadSettingsUseCase.unsubscribe();
  }

  /**
   * Serves loadNotificationStatus: it shows the flag returned by getNotificationUseCase, or the
   * error's message on failure.
   */
  class SetNotificationCallback extends EmptySubscriber<Boolean> {
    private SetNotificationCallback() {
    }

    @Override
    public void onSuccess(Boolean isSet) {
      super.onSuccess(isSet);
      view.showNotificationStatus(isSet);
    }

    @Override
    public void onError(Throwable t) {
      super.onError(t);
      view.showError(t.getMessage());
    }
  }

  /**
   * Used for saves. Both outcomes go only to EmptySubscriber, so the view is not told whether the
   * save worked.
   */
  class EmptyBooleanCallback extends EmptySubscriber<Boolean> {
    private EmptyBooleanCallback() {
    }

    @Override
    public void onSuccess(Boolean isSet) {
      super.onSuccess(isSet);
    }

    @Override
    public void onError(Throwable t) {
      super.onError(t);
    }
  }

  @Override
  public void loadSettings() {
    loadSettingsUseCase.execute(new LoadSettingsCallback());
  }

  @Override
  public void loadNotificationStatus() {
    getNotificationUseCase.execute(new SetNotificationCallback());
  }

  class LoadSettingsCallback extends EmptySubscriber<SwitchState> {
    private LoadSettingsCallback() {
    }

    @Override
    public void onError(Throwable t) {
      super.onError(t);
    }

    @Override
    public void onSuccess(SwitchState settings) {
      super.onSuccess(settings);
      // The mapper may return null. A default SettingModel then stands in, so later
      // setNotification calls still have a model to change and save.
      SettingNotificationPresenterImpl.this.settings = settingMapper.toSettingModel(settings);
      if(SettingNotificationPresenterImpl.this.settings == null) {
        SettingNotificationPresenterImpl.this.settings = new SettingModel();
      }
      view.showSettings(SettingNotificationPresenterImpl.this.settings);
    }
  }
}
