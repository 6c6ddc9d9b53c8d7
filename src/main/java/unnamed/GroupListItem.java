/*
 * ListItem carrying a list of GroupModel; the list is stored and returned as the same reference
 * and is null until setGroups is called.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public class GroupListItem extends ListItem {

    List<GroupModel> groups;


    public List<GroupModel> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupModel> groups) {
        this.groups = groups;
    }
}
