package unnamed;

import com.lorvedor.app.model.SettingModel;

/**
 * Screen side of the notification setting: it shows a loaded SettingModel or only the on or off
 * status.
 */
public interface SettingNotificationView extends MvpView {
  void showSettings(SettingModel settings);
  void showNotificationStatus(boolean isSet);
}
