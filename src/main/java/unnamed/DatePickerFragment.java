/*
 * Shows a date dialog that opens on today's date. When the user confirms, it posts the chosen date
 * on the default EventBus as a DateItem. The fragment is also the dialog's listener, so
 * onCreateDialog wires it in and onDateSet receives the result.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Date picker starting at today; the picked date (at the current time of day) is posted as a
 * DateItem.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // set(year, month, day) changes only the date fields, so the hour, minute, second and
        // millisecond keep the current time. Month is zero-based, as the dialog reports it; for
        // example, 0 is January.
        calendar.set(year, month, dayOfMonth);
        EventBus.getDefault().post(new DateItem(calendar));
    }
}
