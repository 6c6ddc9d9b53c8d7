/*
 * ListItem holding one GroupModel for selection rows, given at construction.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

public class GroupSelectItem extends ListItem {

    GroupModel group;

    public GroupSelectItem(GroupModel group) {
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }
}
