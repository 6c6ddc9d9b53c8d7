/*
 * Computes a one-time schedule's trigger as the stored time, moved forward by interval years if it
 * already lies before now, with the time of day replaced by the schedule's hour and minute. Both
 * methods do the same work, one for a stored schedule and one for a model.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class OneTimeTriggerCalculator implements TriggerCalculator {
    @Override
    public long nextTriggerTime(AaSchedule schedule) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(schedule.time);

        Calendar now = Calendar.getInstance();
        // The past check uses the stored instant before hour and minute are overwritten; with
        // interval 1, a past time moves exactly one year ahead.
        if (c.compareTo(now) < 0) {
            c.add(Calendar.YEAR, schedule.interval);
        }

        c.set(Calendar.HOUR_OF_DAY, schedule.hour);
        c.set(Calendar.MINUTE, schedule.minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTimeInMillis();
    }

    @Override
    public long nextTriggerTimeForModel(ScheduleModel schedule) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(schedule.getTime());

        Calendar now = Calendar.getInstance();
        if (c.compareTo(now) < 0) {
            c.add(Calendar.YEAR, schedule.getInterval());
        }

        c.set(Calendar.HOUR_OF_DAY, schedule.getHour());
        c.set(Calendar.MINUTE, schedule.getMinutes());
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTimeInMillis();
    }
}
