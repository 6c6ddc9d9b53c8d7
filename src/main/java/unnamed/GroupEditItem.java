/*
 * ListItem wrapping one GroupModel, fixed at construction and exposed through getGroup.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

public class GroupEditItem extends ListItem {


    private GroupModel group;

    public GroupEditItem(GroupModel group) {
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }
}
