/*
 * Computes a weekly trigger from the current time. If the schedule's hour and minute have already
 * passed today, it jumps interval weeks ahead, then sets the time of day and adds the day count
 * from DaysOfWeek.getNextAlarm when that count is positive. The model version skips the day step
 * when the model has no DaysOfWeek.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class WeeklyTriggerCalculator implements TriggerCalculator {
    @Override
    public long nextTriggerTime(AaSchedule schedule) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // At 14:00, a 09:30 schedule with interval 1 moves seven days ahead to 09:30, while a
        // 14:30 schedule stays today; an equal minute counts as not passed.
        if (schedule.hour < hour || (schedule.hour == hour && schedule.minutes < minute)) {
            c.add(Calendar.DAY_OF_YEAR, schedule.interval * 7);
        }
        c.set(Calendar.HOUR_OF_DAY, schedule.hour);
        c.set(Calendar.MINUTE, schedule.minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        DaysOfWeek days = new DaysOfWeek(schedule.dow);
        int addDays = days.getNextAlarm(c);
        if (addDays > 0) {
            // Calendar.add on DAY_OF_WEEK moves the date forward by that many whole days.
            c.add(Calendar.DAY_OF_WEEK, addDays);
        }
        return c.getTimeInMillis();
    }

    @Override
    public long nextTriggerTimeForModel(ScheduleModel schedule) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        if (schedule.getHour() < hour || (schedule.getHour() == hour && schedule.getMinutes() < minute)) {
            c.add(Calendar.DAY_OF_YEAR, schedule.getInterval() * 7);
        }
        c.set(Calendar.HOUR_OF_DAY, schedule.getHour());
        c.set(Calendar.MINUTE, schedule.getMinutes());
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        DaysOfWeek days = schedule.getDaysOfWeek();
        if (days != null) {
            int addDays = days.getNextAlarm(c);
            if (addDays > 0) {
                c.add(Calendar.DAY_OF_WEEK, addDays);
            }
        }
        return c.getTimeInMillis();
    }
}
