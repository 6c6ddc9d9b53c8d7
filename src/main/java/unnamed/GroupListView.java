/*
 * View contract for a group list that can be emptied or refilled.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface GroupListView extends BaseView {
    void clearGroups();

    void showGroups(List<GroupModel> models);
}
