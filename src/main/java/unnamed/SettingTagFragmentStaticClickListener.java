package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.setting.view.SettingTagFragment;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one shared instance serves every dialog. Clicks go to the static
 * dismissDialog.
 */
public final class SettingTagFragmentStaticClickListener implements DialogInterface.OnClickListener {
  private static final SettingTagFragmentStaticClickListener INSTANCE = new SettingTagFragmentStaticClickListener();

  private SettingTagFragmentStaticClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @LambdaForm$Hidden
  @Override
  public void onClick(DialogInterface dialog, int which) {
    SettingTagFragment.dismissDialog(dialog, which);
  }
}
