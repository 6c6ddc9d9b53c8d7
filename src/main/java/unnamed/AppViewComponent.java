/*
 * Injection entry points for the splash, more and setting screens. Each inject overload fills one
 * activity, fragment or dialog type, chosen at compile time by the argument's static type.
 */
package unnamed;

import com.lorvedor.app.feature.init.view.SplashActivity;
import com.lorvedor.app.feature.init.view.SplashFragment;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.feature.setting.view.SettingTagFragment;

public interface AppViewComponent {
  void inject(SplashActivity activity);

  void inject(SplashFragment fragment);

  void inject(MoreDialog dialog);

  void inject(MoreFullFragment fragment);

  void inject(SettingActivity activity);

  void inject(SettingTagFragment fragment);
}
