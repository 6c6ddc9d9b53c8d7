/*
 * Checkbox listener bound to one group row. Every checked-state change goes to the item view's
 * onCheckedChanged, along with the group captured at creation, the button and its new state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupItemView;
import com.lorvedor.app.model.group.GroupModel;

public final class ScheduleGroupItemCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final ScheduleGroupItemView view;
  private final GroupModel model;

  private ScheduleGroupItemCheckListener(ScheduleGroupItemView view, GroupModel model) {
    this.view = view;
    this.model = model;
  }

  /**
   * Each call makes a new listener for that view and group.
   */
  public static CompoundButton.OnCheckedChangeListener create(ScheduleGroupItemView view, GroupModel model) {
    return new ScheduleGroupItemCheckListener(view, model);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    view.onCheckedChanged(model, button, isChecked);
  }
}
