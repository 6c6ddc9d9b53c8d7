/*
 * Backs the create-or-edit schedule screen. It keeps the picked date and time in one Calendar,
 * which onDateChanged and onTimeChanged edit, and it validates the form on save. It then maps the
 * model to an entity, runs the create or update use case and reports the result to the view. init
 * must run after attachView because it pushes a restored schedule or an empty form straight to the
 * view, and a restored schedule switches the presenter to EDIT mode. After a save result, the next
 * alarm is rescheduled through AlarmScheduler, and a failed update reschedules it too.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CreateSchedulePresenterImpl implements CreateSchedulePresenter {

  enum Mode {
    CREATE, EDIT
  }

  /**
   * Decides in save whether the model is created or merged into the held schedule; only init sets
   * it.
   */
  private Mode mode = Mode.CREATE;
  private CreateScheduleView view;
  /**
   * The schedule being edited, restored in init; in CREATE mode it becomes the model once that
   * model passes validation.
   */
  private ScheduleModel schedule;
  /**
   * Set by save and read by validate, so validation expects save to have run first.
   */
  private List<String> contactIds;
  private List<String> groupIds;
  /**
   * Filled by GroupsSubscriber; stays null until a non-empty group list arrives.
   */
  private List<GroupModel> allGroups;
  private List<GroupModel> selectedGroups;
  /**
   * Holds the picked date and time. It starts at the current moment, or at the edited schedule's
   * time, so any field not picked keeps that value, down to the millisecond.
   */
  private Calendar calendar = Calendar.getInstance();
  private final SubscriptionUseCase createUseCase;
  private final SubscriptionUseCase updateUseCase;
  private final SubscriptionUseCase loadGroupsUseCase;
  private EntityModelMapper mapper;

  public CreateSchedulePresenterImpl(EntityModelMapper mapper,
      SubscriptionUseCase createUseCase,
      SubscriptionUseCase updateUseCase,
      SubscriptionUseCase loadGroupsUseCase
  ) {
    this.mapper = mapper;
    this.createUseCase = createUseCase;
    this.updateUseCase = updateUseCase;
    this.loadGroupsUseCase = loadGroupsUseCase;
  }

  @Override public void onStop() {

  }

  @Override public void detachView() {

  }

  @Override public void attachView(CreateScheduleView mvpView) {
    view = mvpView;
  }

  /**
   * When the bundle is null the schedule field keeps its current value, so only an already set
   * schedule leads to EDIT mode. In EDIT mode the calendar first jumps to the stored time, and
   * then the groups, contacts and schedule are shown.
   */
  @Override public void init(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      schedule = (ScheduleModel) savedInstanceState.getSerializable(
          "com.roxwin.android.schedule.key");
    }
    if (schedule != null) {
      mode = Mode.EDIT;
      calendar.setTimeInMillis(schedule.getTime());
      setSelectedGroups(schedule.getGroups());
      view.showSelectedContacts(schedule.getContacts());
      view.showSchedule(schedule);
    } else {
      mode = Mode.CREATE;
      view.showNewSchedule();
    }
  }

  @Override public void removeGroup(GroupModel group) {
    // Removes by GroupModel equality and shows the shortened list; selectedGroups must already be
    // set, by init or setSelectedGroups.
    selectedGroups.remove(group);
    view.showGroups(selectedGroups);
  }

  @Override public void save(ScheduleModel model, List<String> contactIds, List<String> groupIds) {
    this.contactIds = contactIds;
    this.groupIds = groupIds;

    // Copies the calendar's full timestamp plus its hour and minute onto the model before
    // validation, so the time checks see the picked values.
    model.setTime(calendar.getTimeInMillis());
    model.setHour(calendar.get(Calendar.HOUR_OF_DAY));
    model.setMinutes(calendar.get(Calendar.MINUTE));
    model.setContactIds(this.contactIds);
    model.setGroupIds(this.groupIds);
    if (Mode.CREATE == mode) {
      createSchedule(model);
    } else {
      updateSchedule(model);
    }
  }

  /**
   * A null time leaves the calendar unchanged and shows null; otherwise only hour and minute are
   * copied. Example: 14:05 is shown as 02:05 PM.
   */
  @Override public void onTimeChanged(Calendar time) {
    String formattedTime = null;
    if (time != null) {
      calendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
      calendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
      formattedTime = DateFormatter.format(time, "hh:mm a", Locale.US);
    }
    view.showTime(formattedTime);
  }

  @Override public void setSelectedGroups(List<GroupModel> selectedGroups) {
    this.selectedGroups = selectedGroups;
    view.showGroups(this.selectedGroups);
  }

  @Override public void onStart() {

  }

  /**
   * Same time copying as save, done in place; it returns the object it was given.
   */
  @Override public ScheduleModel applyCurrentTime(ScheduleModel schedule) {
    schedule.setTime(calendar.getTimeInMillis());
    schedule.setHour(calendar.get(Calendar.HOUR_OF_DAY));
    schedule.setMinutes(calendar.get(Calendar.MINUTE));
    return schedule;
  }

  /**
   * The saving indicator is shown before validation, so it is also shown when a check then fails
   * and an error method is called instead.
   */
  public void createSchedule(ScheduleModel model) {
    view.showSavingProgress();
    if (validate(model)) {
      schedule = model;
      ThreadModel entity = mapper.toScheduleEntity(model);
      createUseCase.setParams(entity);
      createUseCase.execute(new CreateSubscriber());
    }
  }

  /**
   * Copies only day, month and year, so the hour and minute set by onTimeChanged stay. A null date
   * shows null and leaves the calendar unchanged.
   */
  @Override public void onDateChanged(Calendar date) {
    String formattedDate = null;
    if (date != null) {
      calendar.set(Calendar.DATE, date.get(Calendar.DATE));
      calendar.set(Calendar.MONTH, date.get(Calendar.MONTH));
      calendar.set(Calendar.YEAR, date.get(Calendar.YEAR));
      formattedDate = DateFormatter.format(date, "yyyy/MM/dd", Locale.US);
    }
    view.showDate(formattedDate);
  }

  /**
   * Checks run in order and stop at the first failure, so only one error is shown. Example: with
   * contacts picked, a message typed and a non-repeating time one minute in the past, the first
   * three checks pass and showPastTimeError is called. A repeating schedule skips the past-time
   * check.
   */
  private boolean validate(ScheduleModel schedule) {
    if (contactIds.isEmpty()) {
      view.showNoContactError();
      return false;
    } else if (TextUtils.isEmpty(schedule.getMessage())) {
      view.showEmptyMessageError();
      return false;
    } else if (schedule.getTime() == 0) {
      view.showNoTimeError();
      return false;
    } else if (!schedule.isRepeat()
        && schedule.getTime() < System.currentTimeMillis()) {
      view.showPastTimeError();
      return false;
    }
    return true;
  }

  private void reportEvent() {
    AlarmScheduler.getInstance().scheduleNext(view.getContext());
  }

  /**
   * Merges the listed fields onto the held schedule instead of saving the model itself, so any
   * field not copied keeps the held schedule's value. It needs schedule set, which init does in
   * EDIT mode.
   */
  public void updateSchedule(ScheduleModel model) {
    view.showSavingProgress();
    if (validate(model)) {
      schedule.setEnabled(model.isEnabled());
      schedule.setMessage(model.getMessage());
      schedule.setTime(model.getTime());
      schedule.setHour(model.getHour());
      schedule.setMinutes(model.getMinutes());
      schedule.setRepeat(model.isRepeat());
      schedule.setRepeatMode(model.getRepeatMode());
      schedule.setDaysOfWeek(model.getDaysOfWeek());
      schedule.setInterval(model.getInterval());
      schedule.setContactIds(this.contactIds);
      schedule.setGroupIds(this.groupIds);
      ThreadModel entity = mapper.toScheduleEntity(schedule);
      updateUseCase.setParams(entity);
      updateUseCase.execute(new UpdateSubscriber());
    }
  }

  @Override public void loadContacts() {
    List<ContactModel> contacts = ContactRepository.getAllContacts(view.getContext());
    view.showContacts(contacts);
  }

  @Override public void loadGroups() {
    view.showLoading();
    loadGroupsUseCase.execute(new GroupsSubscriber());
  }

  @Override public List<GroupModel> getAllGroups() {
    return allGroups;
  }

  @Override public List<GroupModel> getSelectedGroups() {
    return selectedGroups;
  }

  /**
   * On an empty or null result the loading indicator is still hidden, but allGroups keeps its
   * earlier value.
   */
  class GroupsSubscriber extends EmptySubscriber<List<MessageRecord>> {

    @Override public void onError(Throwable e) {
      super.onError(e);
      view.hideLoading();
      view.showMessage(e.getMessage());
    }

    @Override public void onNext(List<MessageRecord> groups) {
      super.onNext(groups);
      view.hideLoading();
      if (groups != null && !groups.isEmpty()) {
        allGroups = mapper.toGroupModels(groups);
      }
    }
  }

  /**
   * Any result, saved or not, reaches the view and triggers alarm rescheduling; an error only
   * shows its message.
   */
  class CreateSubscriber extends EmptySubscriber<Boolean> {

    @Override public void onNext(Boolean saved) {
      super.onNext(saved);
      view.onCreated(saved);
      reportEvent();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      view.showMessage(e.getMessage());
    }
  }

  /**
   * A failed update still reschedules the next alarm after showing the error message.
   */
  class UpdateSubscriber extends EmptySubscriber<Boolean> {

    @Override public void onNext(Boolean updated) {
      super.onNext(updated);
      view.onUpdated(updated);
      reportEvent();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      view.showMessage(e.getMessage());
      reportEvent();
    }
  }
}
