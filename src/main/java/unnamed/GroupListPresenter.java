/*
 * Contract for a presenter that lists groups, deletes one and clears the list.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

public interface GroupListPresenter extends BasePresenter<GroupListView> {
    void deleteGroup(GroupModel group);

    void showGroupEditor();

    void loadGroups();
}
