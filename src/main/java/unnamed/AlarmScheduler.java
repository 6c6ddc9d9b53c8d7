/*
 * Finds the earliest upcoming enabled schedule and sets one wake-up alarm for it, or cancels the
 * alarm when none is left. In scheduleNext, findNextSchedule recomputes and saves the time of each
 * repeated schedule through a TriggerCalculator picked by repeat mode, disables one-off schedules
 * already in the past, and keeps the earliest time; setAlarm then registers that schedule.
 * setAlarm and cancelAlarm use the same action and request code 0, so at most one such alarm is
 * pending.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.data.db.schema.AaSchedule;

import java.util.List;

/**
 * Singleton class for computing the next schedule and setting the alarm for it
 */

public class AlarmScheduler {

    private static AlarmScheduler instance = null;

    private AlarmScheduler() {}

    /**
     * Interval is clamped to at least 1 first, because with 0 the day-based calculator would add
     * nothing and loop forever. The clamp changes the schedule object itself, and findNextSchedule
     * then saves it.
     */
    private long computeNextTime(AaSchedule schedule) {
        if (schedule.interval < 1) {
            schedule.interval = 1;
        }
        TriggerCalculator calculator = TriggerCalculatorFactory.create(schedule.repeatMode);
        return calculator.nextTriggerTime(schedule);
    }

    public static AlarmScheduler getInstance() {
        if (instance == null) {
            instance = new AlarmScheduler();
        }
        return instance;
    }

    /**
     * Reloads the row by id and writes only the enabled flag, as 1 or 0; an id that no longer
     * loads is ignored.
     */
    private void setScheduleEnabled(long id, boolean enabled) {
        AaSchedule schedule = ScheduleRepository.loadScheduleById(id);
        if (schedule != null) {
            schedule.enabled = enabled ? 1 : 0;
            schedule.save();
        }
    }

    /**
     * Returns null when nothing is enabled. Only a strictly smaller time replaces the current
     * pick, so on a tie the schedule loaded first wins. Example: a one-off at now plus 5 minutes
     * beats a repeated schedule recomputed to tomorrow 08:00.
     */
    private AaSchedule findNextSchedule() {
        AaSchedule nextSchedule = null;
        List<AaSchedule> schedules = null;
        long nextTime = Long.MAX_VALUE;
        long now = System.currentTimeMillis();
        schedules = ScheduleRepository.loadEnabledSchedules();

        if (schedules != null && !schedules.isEmpty()) {
            for (AaSchedule schedule : schedules) {
                if (schedule.repeated == 1) {
                    schedule.time = computeNextTime(schedule);
                    schedule.save();
                } else if (schedule.time < now) {
                    // A one-off time in the past can no longer fire, so it is disabled and left
                    // out of the choice.
                    setScheduleEnabled(schedule.getId(), false);
                    continue;
                }
                if (schedule.time < nextTime) {
                    nextSchedule = schedule;
                    nextTime = schedule.time;
                }
            }
        }
        return nextSchedule;
    }

    public void scheduleNext(Context context) {
        AaSchedule schedule = findNextSchedule();
        if (schedule != null) {
            setAlarm(context, schedule, schedule.time);
        } else {
            cancelAlarm(context);
        }
    }

    public void setAlarm(Context context, AaSchedule schedule, long time) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Extras are not part of PendingIntent matching, so cancelAlarm's intent without the id
        // still matches this one. FLAG_CANCEL_CURRENT drops any earlier pending intent, so the
        // receiver gets the new schedule id.
        Intent intent = new Intent("com.example.magicsms.ALARM_ALERT");
        Bundle bundle = new Bundle();
        bundle.putLong(Common.KeyExtra.SCHEDULE_ID_KEY, schedule.getId());
        intent.putExtras(bundle);
        PendingIntent sender = PendingIntent
                .getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        manager.set(AlarmManager.RTC_WAKEUP, time, sender);
    }

    public void cancelAlarm(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("com.example.magicsms.ALARM_ALERT");
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(sender);
    }

    public void disableExpiredSchedules(Context context) {
        List<AaSchedule> schedules = ScheduleRepository.loadEnabledSchedules();
        long now = System.currentTimeMillis();
        if (schedules != null && !schedules.isEmpty()) {
            for (AaSchedule schedule : schedules) {
                if (schedule.repeated == 0 && schedule.time < now) {
                    setScheduleEnabled(schedule.getId(), false);
                }
            }
        }
    }
}
