/*
 * ListItem exposing one ScheduleModel through getSchedule.
 */
package unnamed;

import com.lorvedor.app.model.schedule.ScheduleModel;

public class ScheduleItem extends ListItem {

    ScheduleModel schedule;

    public ScheduleModel getSchedule() {
        return schedule;
    }
}
