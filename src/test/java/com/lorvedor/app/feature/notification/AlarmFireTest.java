/*
 * Follows a scheduled message from its alarm to delivery. Schedules are saved through
 * ScheduleTestSupport, AlarmScheduler arms the earliest one, and the test sends the alarm's
 * PendingIntent. It then checks that AlarmReceiver started AlarmService and runs the service by
 * hand. Results are read from the last SMS, the AaHistory rows, the notification manager and the
 * stored schedule. Sixty-one seconds of main-looper time then show which alarm is armed next. fire
 * must be called after scheduleNext, because it needs an armed alarm.
 */
package com.lorvedor.app.feature.notification;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.db.schema.AaSchedule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AlarmScheduler;

import static android.os.Looper.getMainLooper;
import static com.lorvedor.app.TestKit.ALICE;
import static com.lorvedor.app.TestKit.BOB;
import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.lastSms;
import static com.lorvedor.app.TestKit.stored;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.repeatDaily;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.saveSchedule;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.storedSchedule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C4: the armed alarm's broadcast reaches AlarmReceiver, which starts AlarmService; the service
 * sends the message to every recipient, shows a notification for each (setting on), saves the
 * history, marks a one-time schedule sent and disabled, and a minute later arms the next alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmFireTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private AlarmManager alarms;

    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void setUp() {
        TestKit.setUpDevice();
        // setUpDevice runs first, and the alarm manager is fetched after it, before any test
        // schedules anything.
        alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
    }

    private ShadowAlarmManager.ScheduledAlarm armedAlarm() {
        // Peeking leaves the alarm in place, so later calls keep returning the earliest alarm
        // still armed.
        return shadowOf(alarms).peekNextScheduledAlarm();
    }

    /** Fires the alarm's broadcast and runs the service AlarmReceiver starts; returns its intent. */
    private Intent fire(ShadowAlarmManager.ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        // send() delivers the broadcast that AlarmManager would send at the trigger time, and idle
        // lets AlarmReceiver handle it.
        alarm.operation.send();
        idle();
        Intent serviceIntent = shadowOf(application).getNextStartedService();
        assertNotNull("AlarmReceiver started no service", serviceIntent);
        assertEquals(AlarmService.class.getName(), serviceIntent.getComponent().getClassName());
        // A started service does not run by itself under Robolectric, so it is built and
        // onHandleIntent is called directly on the test thread.
        AlarmService service = Robolectric.buildService(AlarmService.class, serviceIntent).create().get();
        service.onHandleIntent(serviceIntent);
        return serviceIntent;
    }

    private List<String> notificationTexts() {
        NotificationManager manager =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a notification with no text into the string "null" rather than
            // failing.
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    @Test
    public void firedOneTimeScheduleSendsToEachRecipientAndArmsTheNext() throws Exception {
        // Recipient ids 1 and 2 resolve to the ALICE and BOB numbers. The one-time schedule is on
        // day 1 and the daily one on day 2, so the one-time alarm is armed first.
        AaSchedule once = saveSchedule("Meeting moved to 3pm", at(1, 9, 0), true, "1", "2");
        AaSchedule daily = repeatDaily(saveSchedule("Good morning", at(2, 7, 30), true, "2"), 1);
        AlarmScheduler.getInstance().scheduleNext(application);
        assertEquals(once.time, armedAlarm().triggerAtTime);

        Intent serviceIntent = fire(armedAlarm());
        // The schedule id travels in the service intent; a -1 here would mean the extra is
        // missing.
        assertEquals(once.getId().longValue(), serviceIntent.getLongExtra("com.roxwin.android.schedule_id.key", -1));

        // One SMS, notification and history row per recipient, in the schedule's order: the
        // last SMS went to Bob.
        waitUntil(() -> stored(AaHistory.class).size() == 2);
        assertEquals(BOB + ": Meeting moved to 3pm", lastSms());
        List<String> numbers = new ArrayList<>();
        for (AaHistory history : stored(AaHistory.class)) {
            assertEquals("Meeting moved to 3pm", history.message);
            numbers.add(history.phoneNumber);
        }
        // Only membership is checked here; order is checked through the last SMS.
        assertTrue(numbers.containsAll(Arrays.asList(ALICE, BOB)));
        List<String> notes = notificationTexts();
        assertTrue(notes.toString(), notes.containsAll(Arrays.asList(
                "Send to Alice : Meeting moved to 3pm", "Send to Bob : Meeting moved to 3pm")));

        // The test waits until the schedule is disabled, then checks that it is also marked sent.
        waitUntil(() -> storedSchedule(once.getId()).enabled == 0);
        assertEquals(1, storedSchedule(once.getId()).isSend);

        // A minute after sending, the next alarm is armed: the daily schedule's.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // With the one-time schedule disabled, the daily schedule is now the earliest and gets
        // armed.
        assertEquals(storedSchedule(daily.getId()).time, armedAlarm().triggerAtTime);
        assertEquals(1, storedSchedule(daily.getId()).enabled);
    }

    @Test
    public void firedRepeatingScheduleStaysEnabledAndNoNotificationWhenTheSettingIsOff() throws Exception {
        // The setting is stored as off before scheduling, so the service must skip notifications
        // but still send and save history.
        TestKit.storeNotificationSetting(false);
        AaSchedule daily = repeatDaily(saveSchedule("Take your pills", at(1, 8, 0), true, "1"), 1);
        AlarmScheduler.getInstance().scheduleNext(application);

        fire(armedAlarm());

        waitUntil(() -> stored(AaHistory.class).size() == 1);
        assertEquals(ALICE + ": Take your pills", lastSms());
        assertTrue(notificationTexts().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        AaSchedule stored = storedSchedule(daily.getId());
        assertEquals(1, stored.enabled);
        // A repeating schedule is not marked sent. The alarm armed again uses whatever time is now
        // stored for it.
        assertEquals(0, stored.isSend);
        assertEquals(stored.time, armedAlarm().triggerAtTime);
    }

    @Test
    public void scheduleWithNoRecipientSendsNothingAndIsStillMarkedSent() throws Exception {
        // No recipient ids follow the enabled flag, so the schedule has nobody to send to.
        AaSchedule empty = saveSchedule("Nobody to tell", at(1, 12, 0), true);
        AlarmScheduler.getInstance().scheduleNext(application);

        fire(armedAlarm());

        waitUntil(() -> storedSchedule(empty.getId()).enabled == 0);
        assertNull(lastSms());
        assertTrue(stored(AaHistory.class).isEmpty());
        assertEquals(1, storedSchedule(empty.getId()).isSend);
        // Nothing is left to arm.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Its only schedule is disabled, so after the minute passes nothing is armed and still no
        // SMS has been sent.
        assertNull(armedAlarm());
        assertNull(lastSms());
    }
}
