/*
 * Day-based TriggerCalculator: moves the stored trigger forward in steps of interval days until it
 * is no longer before now. It then pins the clock time to the schedule's hour and minute with zero
 * seconds. The two methods run the same steps, one on the database row and one on ScheduleModel.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class DayIntervalCalculator
        implements TriggerCalculator
{

    @Override
    public long nextTriggerTime(AaSchedule schedule)
    {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTimeInMillis(schedule.time);
        Calendar calendarNow = Calendar.getInstance();
        // Full timestamps are compared, so the interval must be at least 1 or this loop never
        // ends. Example: stored Mon 09:00, now Wed 10:00, interval 2 gives Wed 09:00, which is
        // still before now, so one more step gives Fri 09:00.
        while (calendarDate.compareTo(calendarNow) < 0)
        {
            calendarDate.add(Calendar.DAY_OF_YEAR, schedule.interval);
        }
        calendarDate.set(Calendar.HOUR_OF_DAY, schedule.hour);
        calendarDate.set(Calendar.MINUTE, schedule.minutes);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);
        return calendarDate.getTimeInMillis();
    }

    @Override
    public long nextTriggerTimeForModel(ScheduleModel schedule)
    {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTimeInMillis(schedule.getTime());
        Calendar calendarNow = Calendar.getInstance();
        while (calendarDate.compareTo(calendarNow) < 0)
        {
            calendarDate.add(Calendar.DAY_OF_YEAR, schedule.getInterval());
        }
        calendarDate.set(Calendar.HOUR_OF_DAY, schedule.getHour());
        calendarDate.set(Calendar.MINUTE, schedule.getMinutes());
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);
        return calendarDate.getTimeInMillis();
    }
}
