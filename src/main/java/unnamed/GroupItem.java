/*
 * ListItem carrying one GroupModel, set by the constructor and returned by getGroup.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

public class GroupItem extends ListItem {

    private GroupModel group;

    public GroupItem(GroupModel group) {
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }

}
