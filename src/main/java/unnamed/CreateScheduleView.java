/*
 * Contract that the create-schedule presenter drives. It covers showing contacts, groups, date and
 * time, the saving state, one error per failed validation check, and the create or update result.
 */
package unnamed;

import android.content.Context;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

public interface CreateScheduleView extends MvpView {

  void showContacts(List<ContactModel> contacts);

  void showSelectedContacts(List<ContactModel> contacts);

  void showSchedule(ScheduleModel schedule);

  void showNewSchedule();

  void showSavingProgress();

  void showNoContactError();

  void showEmptyMessageError();

  void showNoTimeError();

  void showPastTimeError();

  void showDate(String formattedDate);

  void showTime(String formattedTime);

  void showGroups(List<GroupModel> groups);

  void onCreated(boolean success);

  void onUpdated(boolean success);

  /**
   * The presenter uses this context to load contacts and to reschedule alarms.
   */
  Context getContext();

  void showMessage(String message);
}
