/*
 * Builds schedule rows directly in the ActiveAndroid store, so screen tests can start from stored
 * data and check it afterwards. saveSchedule fills and saves a whole row, repeatDaily changes that
 * same row and saves it again, and storedSchedule reads a row back by id with a new query.
 */
package com.lorvedor.app.feature.schedule;

import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaSchedule;

import java.util.Calendar;

/**
 * Schedules stored as the app stores them, for the scheduled message tests.
 */
public final class ScheduleTestSupport {

    private ScheduleTestSupport() {
    }

    /** A schedule row as ScheduleRepository.saveSchedule writes it (ids as JSON); returns it. */
    public static AaSchedule saveSchedule(String message, long time, boolean enabled, String... contactIds) {
        // The hour and minute are taken from time in the default time zone, so the three time
        // columns always agree.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        AaSchedule schedule = new AaSchedule();
        schedule.message = message;
        StringBuilder ids = new StringBuilder("[");
        for (int index = 0; index < contactIds.length; index++) {
            // The ids are joined as quoted strings. For example, "1","2" gives ["1","2"], and no
            // ids gives [].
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
        // The object passed in is changed and saved again, so the row keeps its id, and the same
        // instance is returned.
        schedule.repeated = 1;
        schedule.repeatMode = 0;
        schedule.interval = days;
        schedule.save();
        return schedule;
    }

    public static AaSchedule storedSchedule(long id) {
        // Reads from the database rather than from any cached instance. The tests treat a null
        // result as meaning that no row has that id.
        return new Select().from(AaSchedule.class).where("Id=?", id).executeSingle();
    }
}
