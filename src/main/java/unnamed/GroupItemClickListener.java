package unnamed;

import android.view.View;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.model.group.GroupModel;

/**
 * Binds one group and its options dialog per item. A click forwards both, with the clicked view, to
 * onEditOptionClick.
 */
public final class GroupItemClickListener implements View.OnClickListener {
  private final GroupModel model;

  private final OptionsDialog dialog;

  private GroupItemClickListener(GroupModel model, OptionsDialog dialog) {
    this.model = model;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(GroupModel model, OptionsDialog dialog) {
    return new GroupItemClickListener(model, dialog);
  }

  @Override public void onClick(View view) {
    ListGroupFragment.onEditOptionClick(model,dialog,view);
  }
}
