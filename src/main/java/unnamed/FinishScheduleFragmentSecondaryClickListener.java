/*
 * Binds a click on one item to FinishScheduleFragment.onEditClick. create captures the fragment,
 * that item's ScheduleModel and an OptionsDialog, and onClick passes all three along with the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import com.lorvedor.app.model.schedule.ScheduleModel;


/**
 * The references are fixed at creation, so a listener built for one model always reports that
 * model. Each item needs its own instance.
 */
public final class FinishScheduleFragmentSecondaryClickListener implements View.OnClickListener {
  private final FinishScheduleFragment fragment;

  private final ScheduleModel model;

  private final OptionsDialog handler;

  private FinishScheduleFragmentSecondaryClickListener(
      FinishScheduleFragment fragment,
      ScheduleModel model,
      OptionsDialog handler) {
    this.fragment = fragment;
    this.model = model;
    this.handler = handler;
  }

  public static View.OnClickListener create(FinishScheduleFragment fragment, ScheduleModel model,
      OptionsDialog handler) {
    return new FinishScheduleFragmentSecondaryClickListener(fragment, model, handler);
  }

  @Override
  public void onClick(View view) {
    fragment.onEditClick(model, handler, view);
  }
}
