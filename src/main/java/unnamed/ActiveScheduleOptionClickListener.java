/*
 * Click listener that forwards a tap on an active schedule's option to the fragment's
 * onRemoveClick. It passes along the schedule and options dialog captured at creation, plus the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.model.schedule.ScheduleModel;

public final class ActiveScheduleOptionClickListener implements View.OnClickListener {
  private final ActiveScheduleFragment fragment;

  private final ScheduleModel model;

  private final OptionsDialog action;

  private ActiveScheduleOptionClickListener(ActiveScheduleFragment fragment, ScheduleModel model,
      OptionsDialog action) {

    this.fragment = fragment;
    this.model = model;
    this.action = action;
  }

  /**
   * Each call binds a new listener to its three arguments.
   */
  public static View.OnClickListener create(ActiveScheduleFragment fragment, ScheduleModel model,
      OptionsDialog action) {
    return new ActiveScheduleOptionClickListener(fragment, model, action);
  }

  @Override
  public void onClick(View view) {
    fragment.onRemoveClick(model, action, view);
  }
}
