/*
 * View contract for picking groups; generic errors are shown through the same showMessage as other
 * messages.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface GroupSelectView extends MvpView {

  void showGroups(List<GroupModel> groups);

  void setTitle(String title);

  void showMessage(String message);

  @Override
  default void showError(String message) {
    showMessage(message);
  }
}
