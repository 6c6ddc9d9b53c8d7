/*
 * Dialog preference that holds a time of day as epoch milliseconds in a Calendar.
 * onSetInitialValue fills the calendar from the persisted or default value, onCreateDialogView
 * builds a 24-hour TimePicker, and onBindDialogView copies the calendar's hour and minute into it.
 * On a positive close, onDialogClosed copies them back, lets the change listener veto the new
 * millis, and persists them as a long. The summary always reflects the calendar, formatted with
 * the device time format.
 */
package com.lorvedor.app.feature.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePreference extends DialogPreference {
    /**
     * Only hour and minute are ever edited; the date, seconds and milliseconds from the initial
     * value are kept.
     */
    private Calendar calendar;
    /**
     * Null until onCreateDialogView runs; onBindDialogView and onDialogClosed depend on that
     * order.
     */
    private TimePicker timePicker = null;

    public TimePreference(Context ctxt, AttributeSet attrs) {
        this(ctxt, attrs, android.R.attr.dialogPreferenceStyle);
    }

    public TimePreference(Context ctxt, AttributeSet attrs, int defStyle) {
        super(ctxt, attrs, defStyle);
        setNegativeButtonText(android.R.string.cancel);
        this.calendar = Calendar.getInstance();
    }

    @Override
    public CharSequence getSummary() {
        if (this.calendar == null) {
            return null;
        }
        // Uses the device 12- or 24-hour setting, so 14:05 may show as 2:05 PM even though the
        // picker shows 24-hour time.
        return DateFormat.getTimeFormat(getContext()).format(new Date(this.calendar.getTimeInMillis()));
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // Saved so a vetoed change can be rolled back below.
            long previous = this.calendar.getTimeInMillis();
            this.calendar.set(Calendar.HOUR_OF_DAY, this.timePicker.getCurrentHour());
            this.calendar.set(Calendar.MINUTE, this.timePicker.getCurrentMinute());
            setSummary(getSummary());
            // The value is persisted and listeners notified only if the change listener accepts
            // the new millis; a rejected time is undone.
            if (callChangeListener(this.calendar.getTimeInMillis())) {
                persistLong(this.calendar.getTimeInMillis());
                notifyChanged();
            } else {
                this.calendar.setTimeInMillis(previous);
                setSummary(getSummary());
            }
        }
    }

    @Override
    protected View onCreateDialogView() {
        this.timePicker = new TimePicker(getContext());
        this.timePicker.setIs24HourView(true);
        return this.timePicker;
    }

    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);
        this.timePicker.setCurrentHour(this.calendar.get(Calendar.HOUR_OF_DAY));
        this.timePicker.setCurrentMinute(this.calendar.get(Calendar.MINUTE));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default arrives as a string, which onSetInitialValue parses with Long.parseLong;
        // a non-numeric default throws NumberFormatException there.
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // Restoring with no default uses the persisted long, or the current time if none is
        // stored. Restoring with a default parses the persisted string, falling back to the
        // default. Without restore, the default or the current time is used.
        if (restoreValue) {
            if (defaultValue == null) {
                this.calendar.setTimeInMillis(getPersistedLong(System.currentTimeMillis()));
            } else {
                this.calendar.setTimeInMillis(Long.parseLong(getPersistedString((String) defaultValue)));
            }
        } else if (defaultValue == null) {
            this.calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            this.calendar.setTimeInMillis(Long.parseLong((String) defaultValue));
        }
        setSummary(getSummary());
    }
}
