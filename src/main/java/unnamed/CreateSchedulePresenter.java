/*
 * A contract whose abstract methods an implementation must supply. The default methods below add
 * no logic and only forward to them under the names the editor calls, so overriding an abstract
 * method also changes what its alias does.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;
import java.util.List;

/**
 * Presenter of the create and edit schedule screen. It holds the picked date and time and the
 * selected groups; the view hands it the form on save.
 */
public interface CreateSchedulePresenter extends BasePresenter<CreateScheduleView> {

  /**
   * Reads the schedule being edited from the fragment's arguments; none means a new schedule.
   */
  void init(Bundle arguments);

  void loadContacts();

  void loadGroups();

  void onTimeChanged(Calendar time);

  void onDateChanged(Calendar date);

  void setSelectedGroups(List<GroupModel> selectedGroups);

  void removeGroup(GroupModel group);

  List<GroupModel> getAllGroups();

  List<GroupModel> getSelectedGroups();

  /**
   * Copies the picked time onto the given schedule and returns it; nothing is saved.
   */
  ScheduleModel applyCurrentTime(ScheduleModel schedule);

  /**
   * Contacts and groups are passed as lists of string ids alongside the model.
   */
  void save(ScheduleModel model, List<String> contactIds, List<String> groupIds);

  /**
   * The editor's own names for the calls above.
   */
  default void setContext(Bundle arguments) {
    init(arguments);
  }

  default void loadData() {
    // Contacts are requested before groups; whether the second waits for the first is up to the
    // implementation.
    loadContacts();
    loadGroups();
  }

  default void setTime(Calendar time) {
    onTimeChanged(time);
  }

  default void setDate(Calendar date) {
    onDateChanged(date);
  }

  default List<GroupModel> getGroups() {
    return getAllGroups();
  }

  default void setGroups(List<GroupModel> groups) {
    setSelectedGroups(groups);
  }

  /**
   * Called when a group chip's delete icon is tapped: the group leaves the selection.
   */
  default void selectGroup(GroupModel group) {
    removeGroup(group);
  }
}
