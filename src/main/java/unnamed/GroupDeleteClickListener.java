/*
 * Dialog button listener that holds one fragment and one group, and hands that group, the dialog
 * and the pressed button to the fragment's confirmDelete. Because the group is fixed when create
 * is called, a new listener is needed for each delete prompt.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.model.group.GroupModel;

public final class GroupDeleteClickListener implements DialogInterface.OnClickListener {
  private final ListGroupFragment fragment;

  private final GroupModel model;

  private GroupDeleteClickListener(ListGroupFragment fragment, GroupModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  public static DialogInterface.OnClickListener create(ListGroupFragment fragment, GroupModel model) {
    return new GroupDeleteClickListener(fragment, model);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.confirmDelete(model,dialog,which);
  }
}
