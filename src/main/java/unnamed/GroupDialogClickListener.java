/*
 * Stateless dialog button listener kept as one shared instance. Every click goes to
 * ListGroupFragment's static dismissDialog along with the dialog and the pressed button.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;

public final class GroupDialogClickListener implements DialogInterface.OnClickListener {
  private static final GroupDialogClickListener INSTANCE = new GroupDialogClickListener();

  private GroupDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ListGroupFragment.dismissDialog(dialog,which);
  }
}
