package unnamed;

/**
 * Presenter contract for the notification setting: toggle it, load the stored settings and query
 * the current status.
 */
public interface SettingNotificationPresenter extends BasePresenter<SettingNotificationView> {
  void setNotification(boolean isSet);

  void loadSettings();

  void loadNotificationStatus();
}
