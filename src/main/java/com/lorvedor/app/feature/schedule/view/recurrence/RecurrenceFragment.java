/*
 * Edits the repeat settings of a schedule and hands them back to the host activity. The presenter
 * is attached in initFragment and initialised in refreshAd from the arguments set by newInstance;
 * it holds the schedule, the recurrence and the chosen days. Each change to the mode spinner, the
 * interval field or a day label calls refreshLabel. That reads the form into a RecurrenceModel,
 * copies it onto the presenter's schedule and shows the next trigger time. Save from the options
 * menu validates the recurrence, returns it as an extra with RESULT_OK and finishes the activity.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common.Schedule.RepeatMode;
import com.lorvedor.app.config.Common.Schedule.Weekly;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.DateFormatter;
import unnamed.MessageUtils;
import unnamed.RecurrencePresenter;
import unnamed.RecurrenceView;
import unnamed.ScreenInjector;
import unnamed.TriggerCalculatorFactory;

public class RecurrenceFragment extends BaseFragment implements RecurrenceView {

    /**
     * Uses the same keys as the activity's extras, so the presenter can read either bundle the
     * same way.
     */
    public static RecurrenceFragment newInstance(ScheduleModel schedule, RecurrenceModel recurrence) {
        RecurrenceFragment instance = new RecurrenceFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.roxwin.android.schedule.key", schedule);
        args.putSerializable("com.roxwin.android.recurrence.key", recurrence);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Holds the spinner labels in position order 0 daily, 1 weekly, 2 monthly, 3 yearly.
     * setRepeatMode and showRecurrence both rely on this order.
     */
    List<String> repeatLabels;
    @BindView(R.id.boxOnOff)
    View mOnOffView;
    @BindView(R.id.tvOnOff)
    TextView mOnOffText;
    @BindView(R.id.swEnable)
    Switch mEnableSwitch;
    @BindView(R.id.boxEnabledRepeat)
    View mEnabledRepeatView;
    @BindView(R.id.boxRepeat)
    View mRepeatView;
    @BindView(R.id.boxWeek2)
    View mWeekView;
    @BindView(R.id.spTime)
    Spinner mTimeSpinner;
    @BindView(R.id.edtTime)
    EditText mTimeText;
    @BindView(R.id.tvLabel)
    TextView mLabelText;
    @BindView(R.id.tvTimeRecurrence)
    TextView mTimeRecurrenceText;
    @BindView(R.id.tvMonday)
    TextView mMondayText;
    @BindView(R.id.tvTuesday)
    TextView mTuesdayText;
    @BindView(R.id.tvWednesday)
    TextView mWednesdayText;
    @BindView(R.id.tvThursday)
    TextView mThursdayText;
    @BindView(R.id.tvFriday)
    TextView mFridayText;
    @BindView(R.id.tvSaturday)
    TextView mSaturdayText;
    @BindView(R.id.tvSunday)
    TextView mSundayText;
    @Inject
    public RecurrencePresenter presenter;


    /**
     * Mirror the highlight state of each day label. Only onWeekClick clears them; showDays and
     * showRecurrence can only set them to true.
     */
    boolean mondaySet;
    boolean tuesdaySet;
    boolean wednesdaySet;
    boolean thursdaySet;
    boolean fridaySet;
    boolean saturdaySet;
    boolean sundaySet;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Written only by setRepeatMode, and read by readRecurrence when building the model.
     */
    int repeatMode = RepeatMode.DAILY;


    /**
     * The interval comes from the text field, trimmed and clamped to at least 1. For example, " 3
     * " gives 3, "0" or "-2" gives 1, and empty, non-numeric or out-of-int-range text throws
     * NumberFormatException and leaves the default 1.
     */
    private RecurrenceModel readRecurrence() {
        int intervalValue = 1;
        try {
            int value = Integer.parseInt(mTimeText.getText().toString().trim());
            intervalValue = (value < 1) ? 1 : value;
        } catch (NumberFormatException e) {

        }

        // The presenter's own recurrence object is updated in place when it exists, so even a
        // label refresh changes it before any save.
        RecurrenceModel recurrence = presenter.getRecurrence();
        if (recurrence == null) {
            recurrence = new RecurrenceModel();
        }
        recurrence.setRepeat(mEnableSwitch.isChecked());
        recurrence.setRepeatMode(repeatMode);
        recurrence.setInterval(intervalValue);
        // Days come from the presenter, not from the local day flags, so onWeekClick must push
        // each toggle to the presenter first.
        recurrence.setDaysOfWeek(presenter.getDaysOfWeek());
        return recurrence;
    }


    private void setDayHighlighted(TextView textView, boolean on) {
        if (on) {
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            textView.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
    }

    private void refreshLabel() {
        mLabelText.setText(buildLabel());
    }

    /**
     * Copies the current form onto the presenter's schedule, then formats a summary.
     * readRecurrence never returns null, so the copy always happens. With repeat off the label is
     * empty. An interval of 1 uses the strings that take no count, so weekly with interval 2 gives
     * recurrence_repeat_week(2, weekDays, date, time), and interval 1 gives
     * recurrence_repeat_week1(weekDays, date, time). An unknown mode yields null.
     */
    private String buildLabel() {
        String label = "";
        ScheduleModel schedule = presenter.getSchedule();
        RecurrenceModel recurrence = this.readRecurrence();
        if (recurrence != null) {
            schedule.setRepeat(recurrence.isRepeat());
            schedule.setDaysOfWeek(recurrence.getDaysOfWeek());
            schedule.setInterval(recurrence.getInterval());
            schedule.setRepeatMode(recurrence.getRepeatMode());
        }
        if (!schedule.isRepeat()) {
            label = "";
        } else {
            // The calculator is chosen by repeat mode and sees the settings just copied above, so
            // the date reflects the unsaved form.
            long nextTime = TriggerCalculatorFactory.create(schedule.getRepeatMode()).calculateNextTime(schedule);
            String nextTimeDate = DateFormatter.format(nextTime, "MM/dd/yyyy");
            String nextTimeTime = DateFormatter.format(nextTime, "hh:mm a");
            String weekDays = "";
            DaysOfWeek week = schedule.getDaysOfWeek();
            if (week != null) {
                weekDays = week.toString(getActivity(), false);
            }
            // Day and month values come from the schedule's own time, not from the next trigger,
            // and appear only in the monthly and yearly texts.
            String day = DateFormatter.format(schedule.getTime(), "dd");
            String monthAndDay = DateFormatter.format(schedule.getTime(), "MMM dd");

            // Repeat modes: 0 daily, 1 weekly, 2 monthly, 3 yearly
            switch (schedule.getRepeatMode()) {
                case RepeatMode.DAILY:
                    if (schedule.getInterval() != 1) {
                        label = getString(R.string.recurrence_repeat_day, schedule.getInterval(), nextTimeDate, nextTimeTime);
                    } else {
                        label = getString(R.string.recurrence_repeat_day1, nextTimeDate, nextTimeTime);
                    }
                    break;
                case RepeatMode.WEEKLY:
                    if (schedule.getInterval() != 1) {
                        label = getString(R.string.recurrence_repeat_week, schedule.getInterval(), weekDays, nextTimeDate, nextTimeTime);
                    } else {
                        label = getString(R.string.recurrence_repeat_week1, weekDays, nextTimeDate, nextTimeTime);
                    }
                    break;
                case RepeatMode.MONTHLY:
                    if (schedule.getInterval() != 1) {
                        label = getString(R.string.recurrence_repeat_month, day, schedule.getInterval(), nextTimeDate, nextTimeTime);
                    } else {
                        label = getString(R.string.recurrence_repeat_month1, day, nextTimeDate, nextTimeTime);
                    }
                    break;
                case RepeatMode.YEARLY:
                    if (schedule.getInterval() != 1) {
                        label = getString(R.string.recurrence_repeat_year, monthAndDay, schedule.getInterval(), nextTimeDate, nextTimeTime);
                    } else {
                        label = getString(R.string.recurrence_repeat_year1, monthAndDay, nextTimeDate, nextTimeTime);
                    }
                    break;
                default:
                    label = null;
                    break;
            }
        }
        return label;
    }

    /**
     * When validation fails, isValid has already shown an alert and the activity stays open for
     * correction.
     */
    private void saveRecurrence() {
        RecurrenceModel recurrence = this.readRecurrence();
        if (isValid(recurrence)) {
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putSerializable("com.roxwin.android.recurrence.key", recurrence);
            intent.putExtras(extras);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Matches the dialog click-listener signature, so it can be passed as a method reference; it
     * only closes the dialog.
     */
    public static void dismissDialog5(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Only weekly mode is checked: it needs a non-null day set with at least one repeat day
     * according to isRepeatSet. Other modes always pass, since the interval is already clamped in
     * readRecurrence.
     */
    private boolean isValid(RecurrenceModel recurrence) {
        boolean isValid = true;
        if (recurrence.getRepeatMode() == RepeatMode.WEEKLY) {
            DaysOfWeek daysOfWeek = recurrence.getDaysOfWeek();
            if (daysOfWeek == null || !daysOfWeek.isRepeatSet()) {
                isValid = false;
                showAlert(getString(R.string.recurrence_create_error_empty_week_title),
                        getString(R.string.recurrence_create_error_empty_week_message));
            }
        }
        return isValid;
    }

    /**
     * Maps spinner positions to modes; any position above 2 falls to yearly. The repeat box is
     * made visible in every branch, and only weekly shows the weekday row. The unit text changes
     * with the mode, and the label is refreshed so it follows the new mode.
     */
    private void setRepeatMode(int pos) {
        if (pos == 0) {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.GONE);
            repeatMode = RepeatMode.DAILY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_day));
        } else if (1 == pos) {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.VISIBLE);
            repeatMode = RepeatMode.WEEKLY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_week));

        } else if (2 == pos) {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.GONE);
            repeatMode = RepeatMode.MONTHLY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_month));
        } else {
            mRepeatView.setVisibility(View.VISIBLE);
            mWeekView.setVisibility(View.GONE);
            repeatMode = RepeatMode.YEARLY;
            mTimeRecurrenceText.setText(getString(R.string.recurrence_unit_year));
        }
        refreshLabel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_recurrence, menu);
    }

    /**
     * Resets the mode to daily without moving the spinner, then only raises day flags and
     * highlights; days that are not set keep their previous state.
     */
    @Override
    public void showDays(final DaysOfWeek week) {
        setRepeatMode(0);
        if (week != null) {
            if (week.isSet(Weekly.MONDAY)) {
                mondaySet = true;
                setDayHighlighted(mMondayText, true);
            }
            if (week.isSet(Weekly.TUESDAY)) {
                tuesdaySet = true;
                setDayHighlighted(mTuesdayText, true);
            }
            if (week.isSet(Weekly.WEDNESDAY)) {
                wednesdaySet = true;
                setDayHighlighted(mWednesdayText, true);
            }
            if (week.isSet(Weekly.THURSDAY)) {
                thursdaySet = true;
                setDayHighlighted(mThursdayText, true);
            }
            if (week.isSet(Weekly.FRIDAY)) {
                fridaySet = true;
                setDayHighlighted(mFridayText, true);
            }
            if (week.isSet(Weekly.SATURDAY)) {
                saturdaySet = true;
                setDayHighlighted(mSaturdayText, true);
            }
            if (week.isSet(Weekly.SUNDAY)) {
                sundaySet = true;
                setDayHighlighted(mSundayText, true);
            }
        }
    }

    @Override
    public void showRecurrence(RecurrenceModel recurrence) {
        mEnableSwitch.setChecked(recurrence.isRepeat());
        // Set directly because the checked-change callback runs only when the state actually
        // changes.
        mOnOffText.setText(mEnableSwitch.isChecked() ? "On" : "Off");
        switch (recurrence.getRepeatMode()) {
            case RepeatMode.DAILY:
                mTimeSpinner.setSelection(0, true);
                break;
            case RepeatMode.WEEKLY:
                mTimeSpinner.setSelection(1, true);
                break;
            case RepeatMode.MONTHLY:
                mTimeSpinner.setSelection(2, true);
                break;
            case RepeatMode.YEARLY:
                mTimeSpinner.setSelection(3, true);
                break;
        }

        int recurrenceValue = recurrence.getInterval();
        // Clamped like readRecurrence, so a stored 0 shows as 1. Setting the text also fires the
        // TextWatcher, which refreshes the label.
        recurrenceValue = (recurrenceValue < 1) ? 1 : recurrenceValue;

        mTimeText.setText(String.valueOf(recurrenceValue));
        DaysOfWeek week = recurrence.getDaysOfWeek();
        if (week != null) {
            if (week.isSet(Weekly.MONDAY)) {
                mondaySet = true;
                setDayHighlighted(mMondayText, true);
            }
            if (week.isSet(Weekly.TUESDAY)) {
                tuesdaySet = true;
                setDayHighlighted(mTuesdayText, true);
            }
            if (week.isSet(Weekly.WEDNESDAY)) {
                wednesdaySet = true;
                setDayHighlighted(mWednesdayText, true);
            }
            if (week.isSet(Weekly.THURSDAY)) {
                thursdaySet = true;
                setDayHighlighted(mThursdayText, true);
            }
            if (week.isSet(Weekly.FRIDAY)) {
                fridaySet = true;
                setDayHighlighted(mFridayText, true);
            }
            if (week.isSet(Weekly.SATURDAY)) {
                saturdaySet = true;
                setDayHighlighted(mSaturdayText, true);
            }
            if (week.isSet(Weekly.SUNDAY)) {
                sundaySet = true;
                setDayHighlighted(mSundayText, true);
            }
        }
        refreshLabel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Save consumes the item, and every other item goes to the base implementation.
        boolean result = true;
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                this.saveRecurrence();
                break;

            default:
                result = super.onOptionsItemSelected(menuItem);
                break;

        }
        return result;
    }

    public void showToast(String message) {
        MessageUtils.showToast(getActivity(), message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recurrence;
    }

    /**
     * Injection must come before attachView, because presenter stays null until inject fills it.
     */
    @Override
    protected void initFragment() {
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return null;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The list is cleared when the view is rebuilt so the four labels are not appended twice.
        if (repeatLabels == null) {
            repeatLabels = new ArrayList<>();
        } else {
            repeatLabels.clear();
        }
        repeatLabels.add(getString(R.string.recurrence_repeat_daily));
        repeatLabels.add(getString(R.string.recurrence_repeat_weekly));
        repeatLabels.add(getString(R.string.recurrence_repeat_monthly));
        repeatLabels.add(getString(R.string.recurrence_repeat_yearly));
        spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, repeatLabels);
        mTimeSpinner.setAdapter(spinnerAdapter);
        mTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                setRepeatMode(position);

            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });

        // The switch can be toggled only after the ad-removal purchase; otherwise taps land on
        // boxOnOff and onOnOffClick offers the purchase.
        mEnableSwitch.setEnabled(getBaseActivity().isRemoveAdPurchased());
        mOnOffText.setText(mEnableSwitch.isChecked() ? "On" : "Off");

        mTimeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                String value = mTimeText.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    refreshLabel();
                }
            }
        });

        // getShortWeekdays is indexed by the Calendar day constants, from SUNDAY = 1 to SATURDAY =
        // 7, and its index 0 is not used here. The names follow the default locale.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        mMondayText.setText(weekdays[Calendar.MONDAY]);
        mTuesdayText.setText(weekdays[Calendar.TUESDAY]);
        mWednesdayText.setText(weekdays[Calendar.WEDNESDAY]);
        mThursdayText.setText(weekdays[Calendar.THURSDAY]);
        mFridayText.setText(weekdays[Calendar.FRIDAY]);
        mSaturdayText.setText(weekdays[Calendar.SATURDAY]);
        mSundayText.setText(weekdays[Calendar.SUNDAY]);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @OnCheckedChanged({R.id.swEnable})
    public void onEnabledCheckChanged(CompoundButton checkBox, boolean checked) {
        // Turning repeat off hides the mode and interval options but leaves their values, which
        // readRecurrence still reads on save.
        switch (checkBox.getId()) {
            case R.id.swEnable:
                mEnabledRepeatView.setVisibility(checked ? View.VISIBLE : View.GONE);
                mOnOffText.setText(checked ? "On" : "Off");
                break;
        }
    }

    @OnClick(R.id.boxOnOff)
    public void onOnOffClick() {
        // Does nothing when the purchase exists. Otherwise the first listener closes the dialog
        // and starts the purchase, and the second only closes it.
        if (!getBaseActivity().isRemoveAdPurchased()) {
            showConfirm(getString(R.string.recurrence_pro_version_title),
                    getString(R.string.recurrence_pro_version_message),
                    this::dismissAndCancel,
                    RecurrenceFragment::dismissDialog5);
        }
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // The presenter is initialised here from the fragment arguments built by newInstance, not
        // in onCreate.
        presenter.init(getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called, and the save action never
        // appears.
        setHasOptionsMenu(true);
    }

    public void dismissAndCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        getBaseActivity().startPurchase();
    }

    // Day indices run from 0 (Monday) to 6 (Sunday)
    @OnClick({R.id.tvSunday, R.id.tvMonday, R.id.tvTuesday, R.id.tvWednesday, R.id.tvThursday, R.id.tvFriday, R.id.tvSaturday})
    public void onWeekClick(View view) {
        // Each tap flips the local flag and pushes the new state to the presenter, which
        // readRecurrence later reads. It then recolours the label, and the shared refresh below
        // rebuilds the summary.
        switch (view.getId()) {
            case R.id.tvSunday:
                sundaySet = !sundaySet;
                presenter.setDaySelected(Weekly.SUNDAY, sundaySet);
                setDayHighlighted(mSundayText, sundaySet);
                break;
            case R.id.tvMonday:
                mondaySet = !mondaySet;
                presenter.setDaySelected(Weekly.MONDAY, mondaySet);
                setDayHighlighted(mMondayText, mondaySet);
                break;
            case R.id.tvTuesday:
                tuesdaySet = !tuesdaySet;
                presenter.setDaySelected(Weekly.TUESDAY, tuesdaySet);
                setDayHighlighted(mTuesdayText, tuesdaySet);
                break;
            case R.id.tvWednesday:
                wednesdaySet = !wednesdaySet;
                presenter.setDaySelected(Weekly.WEDNESDAY, wednesdaySet);
                setDayHighlighted(mWednesdayText, wednesdaySet);
                break;
            case R.id.tvThursday:
                thursdaySet = !thursdaySet;
                presenter.setDaySelected(Weekly.THURSDAY, thursdaySet);
                setDayHighlighted(mThursdayText, thursdaySet);
                break;
            case R.id.tvFriday:
                fridaySet = !fridaySet;
                presenter.setDaySelected(Weekly.FRIDAY, fridaySet);
                setDayHighlighted(mFridayText, fridaySet);
                break;
            case R.id.tvSaturday:
                saturdaySet = !saturdaySet;
                presenter.setDaySelected(Weekly.SATURDAY, saturdaySet);
                setDayHighlighted(mSaturdayText, saturdaySet);
                break;
        }
        refreshLabel();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    private void showAlert(String title, String message) {
        showMessage(title, message);
    }
}
