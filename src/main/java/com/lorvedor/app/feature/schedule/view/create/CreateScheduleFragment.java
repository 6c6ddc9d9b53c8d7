/*
 * Edits one scheduled message: recipients as contact chips, groups, text, date, time, an enabled
 * switch and a recurrence. The presenter holds the date, time, contacts and groups, and pushes
 * them back through the show methods. Picker and group dialog results arrive through the
 * @Subscribe handlers, which forward each one to the presenter. Saving gathers the form into a new
 * ScheduleModel plus contact and group ids for presenter.save. A successful create or update
 * closes the screen after a short delay.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.feature.schedule.view.group.SelectGroupView;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.pchmn.materialchips.ChipsInput;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.CreateScheduleView;
import unnamed.DatePickerFragment;
import unnamed.DateItem;
import unnamed.GroupItem;
import unnamed.GroupListItem;
import unnamed.KeyboardUtils;
import unnamed.MessageUtils;
import unnamed.CreateSchedulePresenter;
import unnamed.ScreenInjector;
import unnamed.TimePickerFragment;
import unnamed.TimeSelectedEvent;
import org.greenrobot.eventbus.Subscribe;

public class CreateScheduleFragment extends BaseFragment implements CreateScheduleView {

    @BindView(R.id.chips_input)
    ChipsInput chipsInput;
    @BindView(R.id.swEnable)
    SwitchCompat swEnable;
    @BindView(R.id.edtMessage)
    EditText edtMessage;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvScheduleDate)
    TextView tvScheduleDate;

    @BindView(R.id.tvScheduleTime)
    TextView tvScheduleTime;

    @BindView(R.id.imvSchedule)
    ImageView imvSchedule;

    @BindView(R.id.tvRecurrence)
    TextView tvRecurrence;
    @BindView(R.id.imvRepeat)
    ImageView imvRepeat;

    @BindView(R.id.selectGroupLayout)
    SelectGroupView selectGroupView;

    public CreateSchedulePresenter presenter;

    /**
     * Set either by a result from RecurrenceActivity or by copying an edited schedule in
     * showSchedule. While it is null, saveSchedule leaves the repeat fields as a new ScheduleModel
     * has them.
     */
    RecurrenceModel recurrence;

    public CreateScheduleFragment() {
    }

    protected int getLayoutId() {
        return R.layout.fragment_create_schedule;
    }

    /**
     * The injector is fetched by its class through getComponent, which in CreateScheduleActivity
     * returns the component built in injectDependencies. The view is then attached to the
     * presenter.
     */
    protected void initFragment() {
        getComponent(ScreenInjector.class).inject(this);

        presenter.attachView(this);
    }

    protected boolean isEventBusEnabled() {
        return true;
    }

    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    /**
     * Adds one chip per contact. A null or empty list leaves the chips as they are.
     */
    @Override
    public void showSelectedContacts(List<ContactModel> contacts) {

        if(contacts == null || contacts.isEmpty()) {
            return;
        }

        for (ContactModel contactModel : contacts) {
            chipsInput.addChip(contactModel);
        }
    }

    /**
     * A null list is replaced with an empty one, so the chips input always gets a list to filter.
     */
    @Override
    public void showContacts(List<ContactModel> contacts) {

        if (contacts == null) {
            contacts = new ArrayList<>();
        }

        // set filterable list
        chipsInput.setFilterableList(contacts);
    }

    protected void onViewReady() {

        super.onViewReady();

        edtMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable str) {
                // The counter shows the trimmed length, so "  hi " reads 2.
                int len = edtMessage.getText().toString().trim().length();
                tvCount.setText(String.valueOf(len));
            }
        });

        int color = getResources().getColor(R.color.textColorSecondary);

        Drawable imgSchedule = getResources().getDrawable(R.drawable.ic_schedule_black_24dp);
        // LightingColorFilter(color, color) multiplies each pixel by the secondary text colour and
        // then adds that colour, so the black pixels come out as exactly that colour.
        imgSchedule.setColorFilter(new LightingColorFilter(color, color));
        imvSchedule.setImageDrawable(imgSchedule);

        Drawable imgRepeat = getResources().getDrawable(R.drawable.ic_autorenew_black_24dp);
        imgRepeat.setColorFilter(new LightingColorFilter(color, color));
        imvRepeat.setImageDrawable(imgRepeat);
    }

    /**
     * Passes the fragment arguments to the presenter before loading. They carry the schedule,
     * possibly null, under the key set in newInstance.
     */
    protected void refreshAd() {
        super.refreshAd();

        presenter.setContext(getArguments());

        presenter.loadData();
    }

    @Override
    public void showNewSchedule() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The default is two hours from now. The calendar rolls over, so 23:00 becomes 01:00 on
        // the next day, and the same calendar sets both the time and the date.
        calendar.add(Calendar.HOUR_OF_DAY, 2);

        presenter.setTime(calendar);

        presenter.setDate(calendar);

        updateRecurrenceText(false);
    }


    @OnClick(R.id.tvScheduleTime)
    public void onTimeClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        showTimePicker();
    }

    public void showTimePicker() {
        TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.show(getFragmentManager(), "timePicker");
    }

    @OnClick(R.id.tvScheduleDate)
    public void onDateClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        showDatePicker();
    }

    public void showDatePicker() {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * Runs a second after a new schedule is saved, when the screen may already be gone.
     */
    public void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.fab_send)
    public void onSendClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        saveSchedule();
    }

    @Override
    public void showSavingProgress() {
        edtMessage.setError(null);
    }

    /**
     * Calls presenter.stop on every resume, including the return from RecurrenceActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        MessageUtils.show(getActivity(), msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNoContactError() {
        MessageUtils.show(getActivity(), getString(R.string.schedule_create_schedule_error_empty_contact));
    }

    @Override
    public void showEmptyMessageError() {
        edtMessage.setError(getString(R.string.schedule_create_schedule_error_empty_message));
        edtMessage.requestFocus();
    }

    @Override
    public void showNoTimeError() {
        MessageUtils.show(getActivity(), getString(R.string.schedule_create_schedule_error_empty_time));
    }

    @Override
    public void showPastTimeError() {
        MessageUtils.show(getActivity(), getString(R.string.schedule_create_schedule_error_wrong_time));
    }

    public void closeScreenAfterSave() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Shows the result text. On success, an interstitial is scheduled after 200 ms, and the screen
     * closes after 1000 ms through a Handler on the calling thread's looper.
     */
    @Override
    public void onCreated(boolean success) {
        MessageUtils.show(getActivity(), success ? getString(R.string.schedule_create_schedule_result_success) : getString(R.string.schedule_create_schedule_result_fail));

        if(success) {
            getBaseActivity().scheduleInterstitial(200L);
            new Handler().postDelayed(this::closeScreen, 1000L);
        }
    }

    /**
     * Time and date are not set here. The presenter keeps them from setTime and setDate, and
     * receives only the form fields and the ids.
     */
    private void saveSchedule() {

        ScheduleModel scheduleModel = new ScheduleModel();
        scheduleModel.setEnabled(swEnable.isChecked());
        scheduleModel.setMessage(edtMessage.getText().toString().trim());

        if(recurrence != null) {
            scheduleModel.setRepeat(recurrence.isRepeat());
            scheduleModel.setDaysOfWeek(recurrence.getDaysOfWeek());
            scheduleModel.setInterval(recurrence.getInterval());
            scheduleModel.setRepeatMode(recurrence.getRepeatMode());
        }

        List<String> selectedContactIds = new ArrayList<>();

        // The chips are ContactModel objects, either added in showSelectedContacts or picked from
        // the list given to showContacts, so the raw cast back to ContactModel holds.
        List<ContactModel> selectedContactModels = (List<ContactModel>) (List) chipsInput.getSelectedChipList();
        for (ContactModel selectedContactModel : selectedContactModels) {
            selectedContactIds.add(selectedContactModel.getId());
        }

        List<String> selectedGroupIds = new ArrayList<>();
        if(presenter.getSelectedGroups() != null && !presenter.getSelectedGroups().isEmpty()) {
            for (GroupModel groupModel : presenter.getSelectedGroups()) {
                // Group ids are converted with String.valueOf, so presenter.save receives both id
                // lists as strings.
                selectedGroupIds.add(String.valueOf(groupModel.getId()));
            }
        }

        presenter.save(scheduleModel, selectedContactIds, selectedGroupIds);
    }

    /**
     * The schedule, null for a new one, is stored under the same key that CreateScheduleActivity
     * uses and that refreshAd passes to the presenter.
     */
    public static CreateScheduleFragment newInstance(ScheduleModel schedule) {

        CreateScheduleFragment createScheduleFragment = new CreateScheduleFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("com.roxwin.android.schedule.key", schedule);
        createScheduleFragment.setArguments(arguments);
        return createScheduleFragment;
    }

    @OnClick(R.id.boxRecurrence)
    public void onRecurrenceClick() {

        KeyboardUtils.hideKeyboard(getActivity());

        ScheduleModel scheduleModel = new ScheduleModel();
        scheduleModel.setEnabled(swEnable.isChecked());
        scheduleModel.setMessage(edtMessage.getText().toString().trim());
        // The draft takes the date and time held by the presenter. It goes to RecurrenceActivity
        // together with the current recurrence, which may be null. Request code 101 is matched in
        // onActivityResult.
        scheduleModel = presenter.applyCurrentTime(scheduleModel);

        startActivityForResult(RecurrenceActivity.createIntent(getActivity(), scheduleModel, recurrence), 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                // Only a RESULT_OK reply to request 101 is read, and data must then be non-null. A
                // cancelled recurrence screen keeps the previous recurrence.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        recurrence = (RecurrenceModel) extras.getSerializable("com.roxwin.android.recurrence.key");
                        updateRecurrenceText(recurrence != null && recurrence.isRepeat());
                    }
                }
                break;
        }
    }

    /**
     * Fills the form from an existing schedule. The recurrence is rebuilt from the schedule's
     * fields, so saving without opening the recurrence screen keeps the repeat settings.
     */
    @Override
    public void showSchedule(ScheduleModel scheduleModel) {

        swEnable.setChecked(scheduleModel.isEnabled());

        edtMessage.setText(scheduleModel.getMessage());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(scheduleModel.getTime());

        presenter.setTime(calendar);

        presenter.setDate(calendar);

        // An existing recurrence object is reused, so the values set here overwrite any recurrence
        // chosen earlier.
        if(recurrence == null) {
            recurrence = new RecurrenceModel();
        }
        recurrence.setDaysOfWeek(scheduleModel.getDaysOfWeek());
        recurrence.setInterval(scheduleModel.getInterval());
        recurrence.setRepeat(scheduleModel.isRepeat());
        recurrence.setRepeatMode(scheduleModel.getRepeatMode());

        updateRecurrenceText(recurrence != null && recurrence.isRepeat());
    }

    /**
     * Same flow as onCreated, but with the edit result texts and closeScreenAfterSave.
     */
    @Override
    public void onUpdated(boolean success) {
        MessageUtils.show(getActivity(), success ? getString(R.string.schedule_edit_schedule_result_success) : getString(R.string.schedule_edit_schedule_result_fail));

        if(success) {
            getBaseActivity().scheduleInterstitial(200L);
            new Handler().postDelayed(this::closeScreenAfterSave, 1000L);
        }
    }

    private void updateRecurrenceText(boolean isRepeat) {
        if(isRepeat) {
            tvRecurrence.setText(getString(R.string.recurrence_status_on));
        } else {
            tvRecurrence.setText(getString(R.string.recurrence_status_off));
        }
    }

    @Override
    public void showDate(String date) {
        tvScheduleDate.setText(date);
    }

    @Override
    public void showTime(String time) {
        tvScheduleTime.setText(time);
    }

    @Override
    public void showGroups(List<GroupModel> groups) {

        // Cleared first, so a repeated call replaces the shown groups instead of adding to them. A
        // null or empty list leaves the view empty.
        selectGroupView.removeAllViews();

        if(groups != null && !groups.isEmpty()) {
            for (int index = 0; index < groups.size(); index++) {
                selectGroupView.addGroup(groups.get(index));
            }
        }
    }

    @OnClick(R.id.imvGroup)
    public void onGroupClick() {

        KeyboardUtils.hideKeyboard(getActivity());

        showGroupDialog(presenter.getSelectedGroups());
    }

    /**
     * Each group is cloned, so the dialog gets copies rather than the presenter's own objects. A
     * group whose clone fails is left out of the dialog.
     */
    public void showGroupDialog(List<GroupModel> selectedGroups) {

        List<GroupModel> groups = new ArrayList<>();
        if(presenter.getGroups() != null) {
            for (GroupModel groupModel : presenter.getGroups()) {
                try {
                    groups.add(groupModel.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        ScheduleGroupDialogFragment dialog = ScheduleGroupDialogFragment.newInstance(groups, selectedGroups);

        dialog.show(getFragmentManager(), ScheduleGroupDialogFragment.class.getSimpleName());
    }

    /**
     * A GroupListItem replaces the presenter's groups, and a GroupItem selects a single group.
     */
    @Subscribe
    public void onEvent(GroupListItem event) {
        presenter.setGroups(event.getGroups());
    }

    @Subscribe
    public void onEvent(GroupItem event) {
        presenter.selectGroup(event.getGroup());
    }

    @Subscribe
    public void onEvent(DateItem event) {
        presenter.setDate(event.getDate());
    }

    @Subscribe
    public void onEvent(TimeSelectedEvent event) {

        Calendar calendar = Calendar.getInstance();
        // Only the hour and minute are set on the current moment, so the date, seconds and
        // milliseconds stay as they are now. Picking 09:05 at 14:37:42 gives today at 09:05:42.
        calendar.set(Calendar.HOUR_OF_DAY, event.getHour());
        calendar.set(Calendar.MINUTE, event.getMinute());

        presenter.setTime(calendar);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
