package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.setting.view.SettingTagFragment;

/**
 * Holds no state, so one shared instance serves every dialog. Clicks go to the static
 * SettingTagFragment.dismissClearDialog.
 */
public final class SettingTagFragmentStaticClickListener implements DialogInterface.OnClickListener {
  private static final SettingTagFragmentStaticClickListener INSTANCE = new SettingTagFragmentStaticClickListener();

  private SettingTagFragmentStaticClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SettingTagFragment.dismissClearDialog(dialog, which);
  }
}
