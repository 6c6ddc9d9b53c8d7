/*
 * Dialog button listener that passes the dialog and the pressed button's which value to
 * confirmClear on the fragment given to create. Each instance is tied to one fragment, so another
 * fragment needs a new listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.setting.view.SettingTagFragment;

public final class SettingTagFragmentClickListener implements DialogInterface.OnClickListener {
  private final SettingTagFragment fragment;

  private SettingTagFragmentClickListener(SettingTagFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(SettingTagFragment fragment) {
    return new SettingTagFragmentClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.confirmClear(dialog, which);
  }
}
