package com.lorvedor.app.feature.schedule.view.create;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.pchmn.materialchips.ChipsInput;
import com.roxwin.airmessenger.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.contact;
import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.saveGroup;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.at;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.await;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.saveSchedule;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.storedSchedule;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.destroyStarted;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.idle;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.setUpDevice;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.start;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.storedSchedules;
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

    @Before
    public void setUp() {
        setUpDevice();
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    /** Types into the chips input and taps the first suggestion. */
    static void pickRecipient(CreateScheduleActivity activity, String typed) {
        ChipsInput chips = activity.findViewById(R.id.chips_input);
        EditText input = (EditText) chips.getChildAt(1);
        input.setText(typed);
        ViewGroup suggestions = (ViewGroup) chips.getChildAt(2);
        assertTrue("no suggestion for " + typed, suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
    }

    static void typeMessage(CreateScheduleActivity activity, String message) {
        ((EditText) activity.findViewById(R.id.edtMessage)).setText(message);
    }

    static void send(CreateScheduleActivity activity) {
        activity.findViewById(R.id.fab_send).performClick();
        idle();
    }

    @Test
    public void newScheduleIsSavedAndItsAlarmArmed() {
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);
        TextView date = activity.findViewById(R.id.tvScheduleDate);
        TextView time = activity.findViewById(R.id.tvScheduleTime);
        assertTrue(date.getText().length() > 0);
        assertTrue(time.getText().length() > 0);

        pickRecipient(activity, "ali");
        typeMessage(activity, "  Happy birthday! ");
        assertEquals("15", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        send(activity);

        await(() -> "Scheduled message saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, storedSchedules().size());
        AaSchedule stored = storedSchedules().get(0);
        assertEquals("Happy birthday!", stored.message);
        assertEquals("[\"1\"]", stored.contactIds);
        assertEquals(1, stored.enabled);
        assertEquals(0, stored.repeated);
        // Two hours from now, as the editor proposes.
        long twoHours = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
        assertTrue(Math.abs(stored.time - twoHours) < 60 * 1000L);

        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(stored.time, alarm.triggerAtTime);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(stored.getId().longValue(), fired.getLongExtra("com.roxwin.android.schedule_id.key", -1));
    }

    @Test
    public void noRecipientIsRefused() {
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);
        typeMessage(activity, "Hello");

        send(activity);

        assertEquals("Add at least one recipient", ShadowToast.getTextOfLatestToast());
        assertTrue(storedSchedules().isEmpty());
    }

    @Test
    public void emptyMessageIsRefused() {
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);
        pickRecipient(activity, "bob");
        typeMessage(activity, "   ");

        send(activity);

        EditText message = activity.findViewById(R.id.edtMessage);
        assertEquals("Enter a message", String.valueOf(message.getError()));
        assertTrue(storedSchedules().isEmpty());
    }

    @Test
    public void pastOneTimeDateIsRefused() {
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);
        pickRecipient(activity, "5550002222");
        typeMessage(activity, "Too late");

        activity.findViewById(R.id.tvScheduleDate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String shown = ((TextView) activity.findViewById(R.id.tvScheduleDate)).getText().toString();
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(yesterday.getTime()), shown);

        send(activity);

        assertEquals("The date and time have already passed", ShadowToast.getTextOfLatestToast());
        assertTrue(storedSchedules().isEmpty());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void groupsTickedInTheDialogAreShownAndSaved() {
        long family = saveGroup("Family", "", contact("1", "Alice", "+15550001111"));
        saveGroup("Work", "", contact("2", "Bob", "+15550002222"));
        CreateScheduleActivity activity = start(CreateScheduleActivity.class, null);

        activity.findViewById(R.id.imvGroup).performClick();
        idle();
        ScheduleGroupDialogFragment dialog = null;
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : each.getFragmentManager().getFragments()) {
                if (child instanceof ScheduleGroupDialogFragment) {
                    dialog = (ScheduleGroupDialogFragment) child;
                }
            }
        }
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        ViewGroup rows = dialog.getDialog().findViewById(R.id.boxGroup);
        assertEquals(2, rows.getChildCount());
        CheckBox familyBox = null;
        for (int index = 0; index < rows.getChildCount(); index++) {
            CheckBox box = rows.getChildAt(index).findViewById(R.id.cbGroup);
            if (box.getText().toString().startsWith("Family")) {
                familyBox = box;
            }
        }
        assertEquals("Family (1)", familyBox.getText().toString());
        familyBox.performClick();
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        idle();

        ViewGroup chips = activity.findViewById(R.id.flow_layout);
        assertEquals(1, chips.getChildCount());
        assertEquals("Family (1)", ((TextView) chips.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        pickRecipient(activity, "bob");
        typeMessage(activity, "Dinner at 8");
        send(activity);

        await(() -> storedSchedules().size() == 1);
        assertEquals("[\"" + family + "\"]", storedSchedules().get(0).groupIds);
    }

    @Test
    public void editedScheduleIsUpdatedInPlace() {
        AaSchedule saved = saveSchedule("Old text", at(1, 9, 0), true, "1");
        ScheduleModel model = new ScheduleModel();
        model.setId(saved.getId());
        model.setMessage(saved.message);
        model.setTime(saved.time);
        model.setHour(9);
        model.setEnabled(true);
        model.setContactIds(java.util.Arrays.asList("1"));
        model.setContacts(java.util.Arrays.asList(contact("1", "Alice", "+15550001111")));
        CreateScheduleActivity activity = start(CreateScheduleActivity.class,
                CreateScheduleActivity.createEditIntent(
                        org.robolectric.RuntimeEnvironment.getApplication(), model));
        EditText message = activity.findViewById(R.id.edtMessage);
        assertEquals("Old text", message.getText().toString());
        assertEquals("09:00 AM", ((TextView) activity.findViewById(R.id.tvScheduleTime)).getText().toString());

        message.setText("New text");
        send(activity);

        await(() -> "Scheduled message updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, storedSchedules().size());
        AaSchedule stored = storedSchedule(saved.getId());
        assertEquals("New text", stored.message);
        assertEquals("[\"1\"]", stored.contactIds);
        // Same day, hour and minute (the editor keeps the seconds of the moment it saves).
        assertEquals(saved.time / 60000, stored.time / 60000);
    }
}
