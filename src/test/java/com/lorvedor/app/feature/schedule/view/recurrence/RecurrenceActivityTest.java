/*
 * Checks the recurrence screen, which the editor starts for a result. Without the pro purchase,
 * the enable switch is disabled and tapping its row offers a purchase that ends unpaid. With the
 * pro purchase recorded before the editor starts, a weekly recurrence is configured, saved from
 * the menu, and the result intent is handed back to the editor. The editor then relabels its
 * recurrence row. openRecurrence keeps the request intent in a field, so the later receiveResult
 * call can match the original request.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import unnamed.BillingHelper;
import unnamed.ProManager;

import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.layout;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C3: repeating is a pro feature. Without the purchase the switch stays disabled and a tap offers
 * the purchase; with it (recorded on the billing stand-in) a weekly recurrence gets its label and
 * goes back to the editor, which then shows it as repeating.
 */
@RunWith(RobolectricTestRunner.class)
public class RecurrenceActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void setUp() {
        TestKit.setUpDevice();
    }

    /**
     * Set by openRecurrence and read when the result is delivered back to the editor.
     */
    private Intent request;

    /** Taps the editor's recurrence row; returns the recurrence screen it asks for. */
    private RecurrenceActivity openRecurrence(CreateScheduleActivity editor) {
        editor.findViewById(R.id.boxRecurrence).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RecurrenceActivity.class.getName(), started.intent.getComponent().getClassName());
        // When a fragment starts the activity, the support library packs a fragment index into the
        // upper bits of the request code. Only the low 16 bits hold the editor's own code.
        assertEquals(101, started.requestCode & 0xffff);
        request = started.intent;
        // Starts the screen with the editor's own intent, so every extra the editor passed is
        // available to it.
        return start(RecurrenceActivity.class, started.intent);
    }

    /** Lays the screen out and runs what that posts, as a frame would. */
    private static void settle(Activity activity) {
        // A Spinner reports a new selection during layout, so laying out and then idling is what
        // lets the label update.
        layout(activity.getWindow().getDecorView());
        idle();
    }

    @Test
    public void withoutProTheSwitchIsDisabledAndATapOffersThePurchase() {
        CreateScheduleActivity editor = start(CreateScheduleActivity.class, null);
        RecurrenceActivity recurrence = openRecurrence(editor);

        Switch enable = recurrence.findViewById(R.id.swEnable);
        assertFalse(enable.isEnabled());
        assertFalse(enable.isChecked());

        // Tapping the on/off row while not pro shows the purchase offer instead of toggling the
        // switch.
        recurrence.findViewById(R.id.boxOnOff).performClick();
        idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The stand-in store ends the purchase unpaid: still not pro, the switch stays off.
        assertFalse(offer.isShowing());
        // The purchase ended unpaid, so the pro state is still false and the switch stays
        // disabled.
        assertFalse(ProManager.getInstance(recurrence).isPro());
        assertFalse(enable.isEnabled());

        // Recreation keeps a single fragment back-stack entry.
        assertEquals(1, TestKit.recreate(recurrence).getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void withProAWeeklyRecurrenceGetsItsLabelAndGoesBackToTheEditor() {
        // Recorded before the editor starts, so the editor reads the pro state at creation.
        BillingHelper.recordPurchase("version_pro", TestKit.PRO_PAYLOAD);
        CreateScheduleActivity editor = start(CreateScheduleActivity.class, null);
        assertTrue(editor.isRemoveAdPurchased());
        TextView editorRecurrence = editor.findViewById(R.id.tvRecurrence);
        assertEquals("Does not repeat", editorRecurrence.getText().toString());

        RecurrenceActivity recurrence = openRecurrence(editor);
        Switch enable = recurrence.findViewById(R.id.swEnable);
        assertTrue(enable.isEnabled());
        enable.setChecked(true);
        assertEquals("On", text(recurrence.findViewById(R.id.tvOnOff)));

        ((Spinner) recurrence.findViewById(R.id.spTime)).setSelection(1);
        // Spinner position 1 selects weeks as the unit, and settle makes the unit label follow the
        // selection.
        settle(recurrence);
        assertEquals("week(s)", text(recurrence.findViewById(R.id.tvTimeRecurrence)));
        ((EditText) recurrence.findViewById(R.id.edtTime)).setText("2");
        // The schedule's own weekday is preselected; Monday is added (or kept) by a tap on a
        // Monday that is not preselected.
        boolean mondayPreselected = isMonday(Calendar.getInstance().getTimeInMillis() + 2 * 60 * 60 * 1000L);
        // Tapping the weekday that is already preselected would toggle it off. The default time is
        // two hours ahead, so the check uses that same moment, which may fall on the next day near
        // midnight.
        if (!mondayPreselected) {
            recurrence.findViewById(R.id.tvMonday).performClick();
        }

        String label = text(recurrence.findViewById(R.id.tvLabel));
        // The short weekday name comes from the default locale, which matches how the label is
        // formatted.
        String monday = new DateFormatSymbols().getShortWeekdays()[Calendar.MONDAY];
        assertTrue(label, label.startsWith("Every 2 weeks on "));
        assertTrue(label, label.contains(monday));
        assertTrue(label, label.contains(". Next: "));

        // clickMenuItem returns true only when the save item was found and handled.
        assertTrue(shadowOf(recurrence).clickMenuItem(R.id.action_save));
        assertTrue(recurrence.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recurrence).getResultCode());
        Intent result = shadowOf(recurrence).getResultIntent();
        RecurrenceModel model = (RecurrenceModel) result.getSerializableExtra("com.roxwin.android.recurrence.key");
        assertTrue(model.isRepeat());
        // repeatMode 1 corresponds to spinner position 1, chosen above.
        assertEquals(1, model.getRepeatMode());
        assertEquals(2, model.getInterval());
        // Bit 0 of the weekday set must be set once Monday has been ensured above.
        assertTrue(model.getDaysOfWeek().isSet(0));

        // Delivers the result to the editor against the original request intent, the way the
        // platform would when the screen returns.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        assertEquals("Repeats", editorRecurrence.getText().toString());
    }

    /**
     * Uses the default time zone, the same one the screen uses to preselect a weekday.
     */
    private static boolean isMonday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
    }
}
