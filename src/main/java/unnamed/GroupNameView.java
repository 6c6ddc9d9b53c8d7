/*
 * View contract that shows a list of groups and one group name.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface GroupNameView extends BaseView {
    void showGroups(List<GroupModel> models);

    void showGroupName(String name);
}
