/*
 * Drives the schedule editor through its real views. Recipients are picked through the chips
 * suggestions, the message is typed, and the send button is tapped. After each send the test
 * checks the toast, the field error, the stored AaSchedule rows and the alarm registered with
 * AlarmManager. The helpers pickRecipient, typeMessage and send are package-visible so other
 * editor tests can reuse them. Each test starts the activity with no intent for a new schedule, or
 * with createEditIntent for an existing one.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.pchmn.materialchips.ChipsInput;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.saveGroup;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.stored;
import static com.lorvedor.app.TestKit.text;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.saveSchedule;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.storedSchedule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C2: a schedule made in the editor (a recipient picked by typing in the chips input, a message,
 * the default date and time) is saved and its alarm armed; no recipient, an empty message and a
 * past one-time date are refused with their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateScheduleActivityTest {

    /**
     * A TestKit instance per test, used as a JUnit rule around every test method.
     */
    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void setUp() {
        TestKit.setUpDevice();
    }

    /** Types into the chips input and taps the first suggestion. */
    static void pickRecipient(CreateScheduleActivity activity, String typed) {
        // This relies on the ChipsInput child order: child 1 is the text field and child 2 holds
        // the suggestion rows that typing fills in.
        ChipsInput chips = activity.findViewById(R.id.chips_input);
        EditText input = (EditText) chips.getChildAt(1);
        input.setText(typed);
        ViewGroup suggestions = (ViewGroup) chips.getChildAt(2);
        // Fails with the typed text in the message when nothing matched, rather than with an index
        // error on the next line.
        assertTrue("no suggestion for " + typed, suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
    }

    static void typeMessage(CreateScheduleActivity activity, String message) {
        ((EditText) activity.findViewById(R.id.edtMessage)).setText(message);
    }

    /**
     * Idles after the click so that work the send posts to the main looper runs before any
     * assertion.
     */
    static void send(CreateScheduleActivity activity) {
        activity.findViewById(R.id.fab_send).performClick();
        idle();
    }

    @Test
    public void newScheduleIsSavedAndItsAlarmArmed() {
        // A null intent means there is no schedule extra, so the editor opens in create mode with
        // its default date and time.
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);
        TextView date = activity.findViewById(R.id.tvScheduleDate);
        TextView time = activity.findViewById(R.id.tvScheduleTime);
        assertTrue(date.getText().length() > 0);
        assertTrue(time.getText().length() > 0);

        pickRecipient(activity, "ali");
        typeMessage(activity, "  Happy birthday! ");
        // The counter counts the trimmed message: "  Happy birthday! " has 18 characters, and
        // "Happy birthday!" has 15.
        assertEquals("15", text(activity.findViewById(R.id.tvCount)));
        send(activity);

        // Polls until the confirmation toast appears, so the stored row is read only once the save
        // has finished.
        waitUntil(() -> "Scheduled message saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored(AaSchedule.class).size());
        AaSchedule schedule = stored(AaSchedule.class).get(0);
        assertEquals("Happy birthday!", schedule.message);
        // Typing "ali" resolves to the contact with id 1, which is stored as a one-element JSON
        // array.
        assertEquals("[\"1\"]", schedule.contactIds);
        assertEquals(1, schedule.enabled);
        assertEquals(0, schedule.repeated);
        // Two hours from now, as the editor proposes.
        long twoHours = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
        // Allows one minute of drift between the moment the editor computed its default and this
        // check.
        assertTrue(Math.abs(schedule.time - twoHours) < 60 * 1000L);

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The alarm fires exactly at the stored time, not at a rounded or offset one.
        assertEquals(schedule.time, alarm.triggerAtTime);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The fired intent carries the row id. The -1 default makes a missing extra fail the
        // assertion instead of passing silently.
        assertEquals(schedule.getId().longValue(), fired.getLongExtra("com.roxwin.android.schedule_id.key", -1));

        // Left within the second before the screen closes itself.
        activity.onBackPressed();
        TestKit.endFinished(activity);
        // Advancing the main looper by a second runs any callbacks the screen posted with a delay,
        // so they do not run after the test has ended.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void noRecipientAnEmptyMessageAndAPastOneTimeDateAreRefused() {
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);
        typeMessage(activity, "Hello");
        send(activity);
        // The first check is the recipient. A message alone is refused with a toast, and nothing
        // is stored.
        assertEquals("Add at least one recipient", ShadowToast.getTextOfLatestToast());

        pickRecipient(activity, "5550002222");
        typeMessage(activity, "   ");
        send(activity);
        EditText message = activity.findViewById(R.id.edtMessage);
        // A message of only spaces counts as empty. It is reported as an error on the field, not
        // as a toast.
        assertEquals("Enter a message", String.valueOf(message.getError()));

        typeMessage(activity, "Too late");
        activity.findViewById(R.id.tvScheduleDate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Picks yesterday in the dialog and confirms it. The date label then shows the date in
        // yyyy/MM/dd format.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(yesterday.getTime()),
                text(activity.findViewById(R.id.tvScheduleDate)));
        send(activity);
        // Repeat is off by default, so this is a one-time schedule. A past date is therefore
        // refused even though the recipient and message are valid.
        assertEquals("The date and time have already passed", ShadowToast.getTextOfLatestToast());

        // None of the three refusals stored a row or armed an alarm.
        assertTrue(stored(AaSchedule.class).isEmpty());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // After recreation, the one fragment back-stack entry and the typed message are both
        // restored.
        CreateScheduleActivity again = TestKit.recreate(activity);
        assertEquals(1, again.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Too late", text(again.findViewById(R.id.edtMessage)));
    }

    @Test
    public void groupsTickedInTheDialogAreShownAndSaved() {
        // saveGroup returns the group's id. The stored groupIds are checked against this id at the
        // end of the test.
        long family = saveGroup("Family", "", contact("1", "Alice", TestKit.ALICE));
        saveGroup("Work", "", contact("2", "Bob", TestKit.BOB));
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);

        activity.findViewById(R.id.imvGroup).performClick();
        idle();
        ScheduleGroupDialogFragment dialog = null;
        // The group dialog is searched for in the fragment managers of every top-level fragment.
        // If several match, the last one wins.
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : each.getFragmentManager().getFragments()) {
                if (child instanceof ScheduleGroupDialogFragment) {
                    dialog = (ScheduleGroupDialogFragment) child;
                }
            }
        }
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        ViewGroup rows = dialog.getDialog().findViewById(R.id.boxGroup);
        // One row per saved group.
        assertEquals(2, rows.getChildCount());
        CheckBox familyBox = null;
        for (int index = 0; index < rows.getChildCount(); index++) {
            CheckBox box = rows.getChildAt(index).findViewById(R.id.cbGroup);
            if (box.getText().toString().startsWith("Family")) {
                familyBox = box;
            }
        }
        // The checkbox label is the group name followed by its member count in brackets.
        assertEquals("Family (1)", familyBox.getText().toString());
        familyBox.performClick();
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        idle();

        ViewGroup chips = activity.findViewById(R.id.flow_layout);
        // Ticking Family and pressing OK adds exactly one chip to the flow layout, labelled the
        // same way.
        assertEquals(1, chips.getChildCount());
        assertEquals("Family (1)", text(chips.getChildAt(0).findViewById(R.id.tv_name)));

        // A contact is picked as well, so the send does not stop at the recipient check.
        pickRecipient(activity, "bob");
        typeMessage(activity, "Dinner at 8");
        send(activity);

        waitUntil(() -> stored(AaSchedule.class).size() == 1);
        // The group id is stored as a string inside a JSON array, like the contact ids.
        assertEquals("[\"" + family + "\"]", stored(AaSchedule.class).get(0).groupIds);
    }

    @Test
    public void editedScheduleIsUpdatedInPlace() {
        AaSchedule saved = saveSchedule("Old text", at(1, 9, 0), true, "1");
        // The model is built by hand to match the saved row. createEditIntent puts it in the
        // intent, which opens the editor in edit mode.
        ScheduleModel model = new ScheduleModel();
        model.setId(saved.getId());
        model.setMessage(saved.message);
        model.setTime(saved.time);
        model.setHour(9);
        model.setEnabled(true);
        model.setContactIds(Arrays.asList("1"));
        model.setContacts(Arrays.asList(contact("1", "Alice", TestKit.ALICE)));
        CreateScheduleActivity activity = start(CreateScheduleActivity.class,
                CreateScheduleActivity.createEditIntent(
                        RuntimeEnvironment.getApplication(), model));
        EditText message = activity.findViewById(R.id.edtMessage);
        assertEquals("Old text", message.getText().toString());
        // The time label is built from the model's hour 9 and formatted with AM/PM.
        assertEquals("09:00 AM", text(activity.findViewById(R.id.tvScheduleTime)));

        message.setText("New text");
        send(activity);

        // An edit is confirmed with its own toast text, which differs from the create path.
        waitUntil(() -> "Scheduled message updated".equals(ShadowToast.getTextOfLatestToast()));
        // Still exactly one row. The update reuses the saved id instead of inserting a new row.
        assertEquals(1, stored(AaSchedule.class).size());
        AaSchedule updated = storedSchedule(saved.getId());
        assertEquals("New text", updated.message);
        assertEquals("[\"1\"]", updated.contactIds);
        // Only the message was changed, so the stored time is kept as it was.
        assertEquals(saved.time, updated.time);
    }
}
