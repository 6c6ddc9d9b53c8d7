/*
 * Contract for the group selection presenter bound to a GroupSelectView; in the implementation,
 * init must run before getCheckedGroups, since only init fills the group list.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

/**
 * Presenter of the schedule's group dialog (ScheduleGroupDialogFragment): init reads the group
 * list and the selected groups from the dialog's arguments, getCheckedGroups returns the ticked
 * ones.
 */
public interface ScheduleGroupPresenter extends BasePresenter<GroupSelectView> {

  void init(Bundle arguments);

  List<GroupModel> getCheckedGroups();
}
