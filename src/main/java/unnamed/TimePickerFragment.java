/*
 * Shows a time dialog preset to the device's current hour and minute, in the device's 12- or
 * 24-hour style. The fragment is its own listener, so a confirmed choice arrives in onTimeSet and
 * goes out on the default EventBus instead of back to a caller.
 */
package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Time picker starting at the current time; the picked time is posted as a TimeSelectedEvent.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read when the dialog is created, so the preset is the current time in the default time
        // zone.
        Calendar calendar = Calendar.getInstance();
        return new TimePickerDialog(getActivity(), this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Called only when the user confirms; the event is posted on the default bus to whichever
        // subscribers are registered.
        EventBus.getDefault().post(new TimeSelectedEvent(hourOfDay, minute));
    }
}
