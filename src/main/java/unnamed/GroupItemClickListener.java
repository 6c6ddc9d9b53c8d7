package unnamed;

import android.view.View;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.model.group.GroupModel;

/**
 * Binds one group and its presenter per item. A click forwards both, with the clicked view, to
 * onEditOptionClick.
 */
public final class GroupItemClickListener implements View.OnClickListener {
  private final GroupModel model;

  private final ListGroupPresenter presenter;

  private GroupItemClickListener(GroupModel model, ListGroupPresenter presenter) {
    this.model = model;
    this.presenter = presenter;
  }

  public static View.OnClickListener create(GroupModel model, ListGroupPresenter presenter) {
    return new GroupItemClickListener(model, presenter);
  }

  @Override public void onClick(View view) {
    ListGroupFragment.onEditOptionClick(model,presenter,view);
  }
}
