/*
 * Runs the create/edit tag form. loadFromBundle chooses CREATE or EDIT mode depending on whether a
 * serialized TagModel is present, and picker results and setters collect contacts, groups,
 * weekdays, times and dates. setTag then validates the form and passes a mapped TagRecord to
 * saveUseCase, and the inner observers report the outcome to the attached TagEditView. attachView
 * has to be called first, because nearly every other method writes to view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TagPresenter implements CreateTagPresenter {
    /**
     * Performs the create or the update; createTag and updateTag set its parameter just before
     * calling execute.
     */
    private final SubscriptionUseCase saveUseCase;
    private final SubscriptionUseCase loadUseCase;
    private final EntityModelMapper mapper;
    /**
     * Starts as CREATE and changes only in loadFromBundle; setTag reads it to choose between
     * createTag and updateTag.
     */
    private EditMode mode = EditMode.CREATE;
    /**
     * Groups shown in the view, kept in the order they were picked, with no id appearing twice
     * (see addGroups).
     */
    private List<GroupModel> selectedGroups = new ArrayList<>();
    private TagEditView view;
    /**
     * The tag being edited, read from the bundle. updateTag copies its id, tag id and enabled
     * flag, so in EDIT mode it is non-null.
     */
    private TagModel tag;
    /**
     * Set only by LoadGroupsObserver after saveReminder, and only when the load returns at least
     * one group.
     */
    private List<GroupModel> loadedGroups;
    /**
     * Day numbers toggled by setWeekDayChecked; since it is a set, checking the same day twice
     * stores it once.
     */
    private Set<Integer> weekdays = new HashSet<>();
    /**
     * Set by setDate and returned by getDate; validate uses it as the start of the time range.
     */
    private Calendar startTime;
    /**
     * Set by setStartTime and returned by getStartTime; validate uses it as the end of the time
     * range.
     */
    private Calendar endTime;
    /**
     * Set by setEndTime and returned by getEndTime.
     */
    private Calendar startDate;
    /**
     * Set by setRemindTime and returned by getRemindTime.
     */
    private Calendar endDate;

    public TagPresenter(SubscriptionUseCase saveUseCase, SubscriptionUseCase loadUseCase, EntityModelMapper mapper) {
        this.saveUseCase = saveUseCase;
        this.loadUseCase = loadUseCase;
        this.mapper = mapper;
    }

    /**
     * Scans the list in order comparing getId() and returns the first matching index, or -1 if
     * none matches. For example, ids [4, 9] and a group with id 9 give 1.
     */
    private int indexOfGroup(GroupModel group) {
        int pos = -1;
        int size = selectedGroups.size();

        for (int i = 0; i < size; i++) {
            if (selectedGroups.get(i).getId() == group.getId()) {
                pos = i;
                break;
            }
        }

        return pos;
    }

    /**
     * Adds only groups whose id is not already selected, then shows the whole list. For example,
     * selected [4] merged with picked [4, 7] gives [4, 7].
     */
    private void addGroups(List<GroupModel> groups) {
        for (GroupModel group : groups) {
            if (-1 == indexOfGroup(group)) {
                selectedGroups.add(group);
            }
        }

        view.showGroups(selectedGroups);
    }

    /**
     * Clears earlier errors first, then reports at most one error, checked in this order: empty
     * title, empty message, only one of the two times set, start later than end. For example, a
     * form with an empty message and times out of order shows only the message error.
     */
    private boolean validate(TagModel tag) {
        boolean valid = true;
        view.hideErrors();

        if (TextUtils.isEmpty(tag.getTagTitle())) {
            view.showTitleError();
            valid = false;
        } else if (TextUtils.isEmpty(tag.getTagMessage())) {
            view.showMessageError();
            valid = false;
        } else if ((startTime != null && endTime == null) || (startTime == null && endTime != null)) {
            view.showTimeError();
            valid = false;
        } else if (startTime != null && startTime.compareTo(endTime) > 0) {
            view.showTimeOrderError();
            valid = false;
        }

        return valid;
    }

    @Override
    public void onStart() {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Results that are not RESULT_OK, and any other request code, are ignored.
        if (requestCode == 100) {
            // picked contacts
            if (Activity.RESULT_OK == resultCode) {
                Uri uri = result.getData();
                // Reads the contacts named by the returned URI through the view's context, then
                // adds them to the view one at a time.
                List<ContactModel> models = ContactRepository.getContactsFromUri(view.context(), uri);

                for (ContactModel model : models) {
                    view.addContact(model);
                }
            }
        } else if (requestCode == 101) {
            // selected groups
            if (Activity.RESULT_OK == resultCode) {
                Bundle bundle = result.getExtras();
                // The picked groups come back serialized in the extras and pass through addGroups,
                // so groups picked a second time are not duplicated.
                List<GroupModel> groups = (List<GroupModel>) bundle.getSerializable("com.roxwin.android.group_list.key");

                addGroups(groups);
            }
        }
    }

    @Override
    public void setWeekDayChecked(int day, boolean checked) {
        // Removing a day that is not in the set has no effect.
        if (checked) {
            weekdays.add(day);
        } else {
            weekdays.remove(day);
        }
    }

    @Override
    public void loadFromBundle(Bundle bundle) {
        // A null bundle leaves tag unchanged, so a new presenter stays in CREATE mode.
        if (bundle != null) {
            tag = (TagModel) bundle.getSerializable("com.roxwin.android.tag.key");
        }

        if (tag != null) {
            mode = EditMode.EDIT;
            view.showTag(tag);
        } else {
            mode = EditMode.CREATE;
            view.showCreateMode();
        }
    }

    @Override
    public void setTag(TagModel tag) {
        if (EditMode.CREATE == mode) {
            createTag(tag);
        } else {
            updateTag(tag);
        }
    }

    @Override
    public void setDate(Calendar startTime) {
        // Stores the value as startTime, which validate treats as the start of the range, then
        // shows it formatted as a time of day.
        this.startTime = startTime;
        String actualDate = DateFormatter.format(this.startTime, "hh:mm a", Locale.US);

        view.showStartTime(actualDate);
    }

    @Override
    public void setStartTime(Calendar endTime) {
        // Stores the value as endTime, the end of the range; until setDate has also been called,
        // validate reports a time error.
        this.endTime = endTime;
        String actualDate = DateFormatter.format(this.endTime, "hh:mm a", Locale.US);

        view.showEndTime(actualDate);
    }

    @Override
    public void setEndTime(Calendar startDate) {
        this.startDate = startDate;
        // A null value clears startDate and passes null to showStartDate without formatting
        // anything.
        String actualDate = null;

        if (this.startDate != null) {
            actualDate = DateFormatter.format(this.startDate, "yyyy/MM/dd", Locale.US);
        }

        view.showStartDate(actualDate);
    }

    @Override
    public void setRemindTime(Calendar endDate) {
        // A null value clears endDate and passes null to showEndDate.
        this.endDate = endDate;
        String actualDate = null;

        if (this.endDate != null) {
            actualDate = DateFormatter.format(this.endDate, "yyyy/MM/dd", Locale.US);
        }

        view.showEndDate(actualDate);
    }

    @Override
    public Calendar getDate() {
        // Returns startTime, the value set through setDate.
        return startTime;
    }

    @Override
    public Calendar getStartTime() {
        // Returns endTime, the value set through setStartTime.
        return endTime;
    }

    @Override
    public Calendar getEndTime() {
        // Returns startDate, the value set through setEndTime.
        return startDate;
    }

    @Override
    public Calendar getRemindTime() {
        // Returns endDate, the value set through setRemindTime.
        return endDate;
    }

    @Override
    public void updateView() {
        // Clears both dates through their setters so the view also shows them as empty, then
        // empties weekdays and shows the empty set.
        setEndTime(null);
        setRemindTime(null);
        weekdays.clear();
        view.showWeekdays(weekdays);
    }

    @Override
    public String getTitle() {
        // Joins the checked days, each followed by a bar: {2, 5} gives 2|5|, or 5|2|, because
        // HashSet order is not fixed. With no days checked the result is null, not an empty
        // string.
        String weekDays = null;

        if (weekdays != null && !weekdays.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            for (Integer weekday : weekdays) {
                sb.append(String.valueOf(weekday)).append("|");
            }

            weekDays = sb.toString();
        }

        return weekDays;
    }

    @Override
    public void saveReminder() {
        // Shows loading and then starts the group load; LoadGroupsObserver hides loading and fills
        // loadedGroups for getGroups.
        view.showLoading();
        loadUseCase.execute(new LoadGroupsObserver());
    }

    public void createTag(TagModel tag) {
        // If validation fails nothing is sent, and validate has already shown the error.
        if (validate(tag)) {
            TagRecord request = mapper.toTagEntity(tag);

            // The parameter has to be set before execute so that this run uses this request.
            saveUseCase.setParam(request);
            saveUseCase.execute(new CreateTagObserver());
        }
    }

    public void updateTag(TagModel tag) {
        if (validate(tag)) {
            // Copies the stored tag's id, tag id and enabled flag into the incoming model before
            // mapping, so the update targets the loaded record.
            tag.setId(this.tag.getId());
            tag.setTagId(this.tag.getTagId());
            tag.setEnabled(this.tag.isEnabled());

            TagRecord request = mapper.toTagEntity(tag);

            saveUseCase.setParam(request);
            saveUseCase.execute(new UpdateTagObserver());
        }
    }

    @Override
    public void attachView(TagEditView view) {
        this.view = view;
    }

    @Override
    public void onStop() {
        // do nothing yet
    }

    @Override
    public List<GroupModel> getGroups() {
        // Stays null until the load started by saveReminder returns groups.
        return loadedGroups;
    }

    @Override
    public void onDestroy() {
        // do nothing yet
    }

    enum EditMode {
        CREATE, EDIT
    }

    /**
     * Reports the result of a save: true leads to onCreateSuccess and false to onCreateFailure,
     * while an error's message goes to showError.
     */
    class CreateTagObserver extends EmptySubscriber<Boolean> {
        private CreateTagObserver() {
        }

        @Override
        public void onSuccess(Boolean result) {
            super.onSuccess(result);
            Log.d("TAG", "result = " + result);

            if (result) {
                view.onCreateSuccess();
            } else {
                view.onCreateFailure();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showError(e.getMessage());
        }
    }

    /**
     * Handles the result of an update the same way CreateTagObserver handles a create, using the
     * update callbacks.
     */
    class UpdateTagObserver extends EmptySubscriber<Boolean> {
        private UpdateTagObserver() {
        }

        @Override
        public void onSuccess(Boolean result) {
            super.onSuccess(result);
            Log.d("TAG", "result = " + result);

            if (result) {
                view.onUpdateSuccess();
            } else {
                view.onUpdateFailure();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showError(e.getMessage());
        }
    }

    class LoadGroupsObserver extends EmptySubscriber<List<MessageRecord>> {
        private LoadGroupsObserver() {
        }

        /**
         * Besides showing the error, this also clears the groups display.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideLoading();
            view.showError(e.getMessage());
            view.showGroups(null);
        }

        @Override
        public void onSuccess(List<MessageRecord> groups) {
            super.onSuccess(groups);
            view.hideLoading();

            if (groups != null && !groups.isEmpty()) {
                // Kept for the reply-list dialog (getGroups); the chips show only the groups picked
                // in Select Group.
                loadedGroups = mapper.toGroupModels(groups);
            } else {
                // A null or empty result clears the groups display, as the error path does.
                view.showGroups(null);
            }
        }
    }
}
