/*
 * Backs a group picker: init restores all groups and the previously selected ones, flags matches
 * as checked and shows the list, and getCheckedGroups later collects groups whose flag is set. The
 * checked state lives on the GroupModel objects passed to showGroups, so changes made to them
 * after showing are what getCheckedGroups sees. attachView must run before init, because init
 * calls the view.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;

import java.util.ArrayList;
import java.util.List;

public class ScheduleGroupPresenterImpl implements ScheduleGroupPresenter {

  private GroupSelectView view;
  private List<GroupModel> groups;
  private List<GroupModel> selectedGroups;

  @Override public void onStart() {

  }

  @Override public void onStop() {

  }

  /**
   * Leaves view set; the reference is replaced only by another attachView.
   */
  @Override public void detachView() {

  }

  @Override public void attachView(GroupSelectView mvpView) {
    view = mvpView;
  }

  /**
   * Without a bundle, groups starts empty and nothing gets checked.
   */
  @Override public void init(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Either key may be missing, leaving that field null; a null groups is replaced with an
      // empty list below.
      groups = (List<GroupModel>) savedInstanceState.getSerializable(
          "com.roxwin.android.group_list.key");
      selectedGroups =
          (List<GroupModel>) savedInstanceState.getSerializable("com.roxwin.android.group.key");
    }
    view.setTitle("List Group");

    if (groups == null) {
      groups = new ArrayList<>();
    }

    // Marks each selected group as checked in groups by matching id. Selected groups that are not
    // found are ignored.
    if (selectedGroups != null && !selectedGroups.isEmpty()) {
      // Example: selected ids [7, 9] against group ids [3, 7, 7] checks only index 1; the second 7
      // stays unchecked and 9 is skipped.
      for (int i = 0; i < selectedGroups.size(); i++) {
        int index = indexOfGroup(selectedGroups.get(i), groups);
        if (-1 != index) {
          groups.get(index).setChecked(true);
        }
      }
    }
    view.showGroups(groups);
  }

  /**
   * Returns a new list on each call, in the order of groups.
   */
  @Override public List<GroupModel> getCheckedGroups() {
    // Requires init to have run, since groups is null before then.
    List<GroupModel> checked = new ArrayList<>();
    if (!groups.isEmpty()) {
      for (GroupModel group : groups) {
        if (group.isChecked()) {
          checked.add(group);
        }
      }
    }
    return checked;
  }

  private int indexOfGroup(GroupModel group, List<GroupModel> list) {
    if (group == null || list == null || list.isEmpty()) {
      return -1;
    }

    for (int i = 0, length = list.size(); i < length; i++) {
      // Ids are compared with ==, and the first matching index is returned.
      if (group.getId() == list.get(i).getId()) {
        return i;
      }
    }

    return -1;
  }
}
