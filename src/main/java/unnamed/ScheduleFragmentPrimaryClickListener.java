/*
 * Binds a click on one item to ScheduleFragment.onEditOption. create captures the fragment, that
 * item's ScheduleModel and an OptionsDialog, and onClick passes them along with the clicked view.
 */
package unnamed;

import android.view.View;

import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment;
import com.lorvedor.app.model.schedule.ScheduleModel;


/**
 * The captured references never change, so each item needs its own listener carrying its own
 * model.
 */
public final class ScheduleFragmentPrimaryClickListener implements View.OnClickListener {
  private final ScheduleFragment fragment;

  private final ScheduleModel model;

  private final OptionsDialog handler;

  private ScheduleFragmentPrimaryClickListener(
      ScheduleFragment fragment,
      ScheduleModel model,
      OptionsDialog handler) {
    this.fragment = fragment;
    this.model = model;
    this.handler = handler;
  }

  public static View.OnClickListener create(ScheduleFragment fragment, ScheduleModel model,
      OptionsDialog handler) {
    return new ScheduleFragmentPrimaryClickListener(fragment, model, handler);
  }

  @Override
  public void onClick(View view) {
    fragment.onEditOption(model, handler, view);
  }
}
