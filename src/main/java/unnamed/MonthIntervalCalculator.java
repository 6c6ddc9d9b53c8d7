/*
 * Month-based TriggerCalculator with the same steps for the database row and for ScheduleModel.
 * When the stored time is before now, it adds interval months once, then sets the schedule's hour
 * and minute with zero seconds.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class MonthIntervalCalculator
        implements TriggerCalculator
{

    @Override
    public long nextTriggerTime(AaSchedule schedule)
    {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTimeInMillis(schedule.time);
        Calendar calendarNow = Calendar.getInstance();
        // Example: stored 10 Jan 09:00, now 20 Jan, interval 1 gives 10 Feb, then the hour and
        // minute come from the schedule. Calendar.add keeps the day inside the target month, so 31
        // Jan plus one month lands on the last day of February.
        if (calendarDate.compareTo(calendarNow) < 0)
        {
            calendarDate.add(Calendar.MONTH, schedule.interval);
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
        if (calendarDate.compareTo(calendarNow) < 0)
        {
            calendarDate.add(Calendar.MONTH, schedule.getInterval());
        }
        calendarDate.set(Calendar.HOUR_OF_DAY, schedule.getHour());
        calendarDate.set(Calendar.MINUTE, schedule.getMinutes());
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);
        return calendarDate.getTimeInMillis();
    }
}
