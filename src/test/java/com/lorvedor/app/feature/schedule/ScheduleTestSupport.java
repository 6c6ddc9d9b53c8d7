package com.lorvedor.app.feature.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.activeandroid.query.Select;
import com.lorvedor.app.FakeContacts;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.data.db.schema.AaSchedule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DebugSettings;

import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the scheduled message tests: device contacts, schedules stored as the app
 * stores them, the notification setting the splash writes, and the activities a test starts.
 */
public final class ScheduleTestSupport {

    public static final String ALICE = "+15550001111";
    public static final String BOB = "+15550002222";

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private ScheduleTestSupport() {
    }

    /** Two device contacts (Alice id 1, Bob id 2), the setting "show notification" on, history on. */
    public static FakeContacts setUpDevice() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        preferences.edit().putString("Preference/key_setting", "{\"enabled\":true}").commit();
        DebugSettings.getInstance(context).setDebugEnabled(true);
        enableButterKnifeClicks();
        return FakeContacts.install()
                .add(1, "Alice", ALICE)
                .add(2, "Bob", BOB);
    }

    /**
     * Butter Knife's click listeners ignore clicks until a runnable they post after each click has
     * run; an earlier test whose main looper never ran it leaves every bound click ignored. This
     * sets the shared flag back as that runnable would.
     */
    private static void enableButterKnifeClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = intent == null
                ? Robolectric.buildActivity(type).setup()
                : Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    /** Ends the started activities, so their fragments leave the shared event bus. */
    public static void destroyStarted() {
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
        STARTED.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today (plus the given days) at hour:minute, whole minute. */
    public static long at(int daysLater, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysLater);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** A schedule row as ScheduleRepository.saveSchedule writes it (ids as JSON); returns it. */
    public static AaSchedule saveSchedule(String message, long time, boolean enabled, String... contactIds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        AaSchedule schedule = new AaSchedule();
        schedule.message = message;
        StringBuilder ids = new StringBuilder("[");
        for (int index = 0; index < contactIds.length; index++) {
            ids.append(index == 0 ? "" : ",").append('"').append(contactIds[index]).append('"');
        }
        schedule.contactIds = ids.append(']').toString();
        schedule.groupIds = "[]";
        schedule.time = time;
        schedule.hour = calendar.get(Calendar.HOUR_OF_DAY);
        schedule.minutes = calendar.get(Calendar.MINUTE);
        schedule.enabled = enabled ? 1 : 0;
        schedule.interval = 1;
        schedule.save();
        return schedule;
    }

    /** The same row made a daily repeat every {@code days} days. */
    public static AaSchedule repeatDaily(AaSchedule schedule, int days) {
        schedule.repeated = 1;
        schedule.repeatMode = 0;
        schedule.interval = days;
        schedule.save();
        return schedule;
    }

    public static List<AaSchedule> storedSchedules() {
        return new Select().from(AaSchedule.class).execute();
    }

    public static AaSchedule storedSchedule(long id) {
        return new Select().from(AaSchedule.class).where("Id=?", id).executeSingle();
    }

    public static List<AaHistory> storedHistory() {
        return new Select().from(AaHistory.class).execute();
    }

    /** Lays the view out on a phone-sized screen so lists create their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    public static void await(java.util.function.BooleanSupplier condition) {
        waitUntil(condition);
    }
}
