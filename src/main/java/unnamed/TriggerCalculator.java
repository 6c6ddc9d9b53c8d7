/*
 * Computes the next trigger in milliseconds from a stored schedule or a model; calculateNextTime
 * uses the model version.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.ScheduleModel;

public interface TriggerCalculator {
    long nextTriggerTime(AaSchedule schedule);

    long nextTriggerTimeForModel(ScheduleModel schedule);

    default long calculateNextTime(ScheduleModel schedule) {
        return nextTriggerTimeForModel(schedule);
    }
}
