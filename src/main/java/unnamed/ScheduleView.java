/*
 * Callbacks for a loaded schedule and a sent notification.
 */
package unnamed;

import com.lorvedor.app.model.schedule.ScheduleModel;

public interface ScheduleView {
    void onScheduleLoaded(boolean showNotification, ScheduleModel result);

    void onNotificationSent();
}
