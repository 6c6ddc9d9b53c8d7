/*
 * Builds the list a GroupNameView shows for choosing a group and tracks which entry is checked.
 * attachView must run before loadFromBundle. loadFromBundle reads the bundle, sets a title for
 * modes 106 and 107, puts two fixed entries ahead of the bundle's groups, checks the entry
 * matching the preselected group, and keeps the result in shownGroups. selectGroup later rechecks
 * entries in that same list, whose GroupModel objects were handed to the view.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;

import java.util.ArrayList;
import java.util.List;

public class ReplyListGroupPresenterImpl implements ReplyListGroupPresenter {
    private GroupNameView view;
    private List<GroupModel> groups;
    /**
     * Reply mode from the bundle. 106 and 107 pick the title, and only 106 puts All in place of
     * None.
     */
    private int replyMode;
    private GroupModel selectedGroup;
    /**
     * The list last passed to showGroups; it stays null until loadFromBundle has run.
     */
    private List<GroupModel> shownGroups;

    /**
     * Matches by id rather than by object, so a deserialized copy of the selected group still
     * finds its entry. Returns -1 when nothing matches or either input is null or empty.
     */
    private int indexOfGroup(GroupModel selected, List<GroupModel> groups) {
        if (selected != null && groups != null && !groups.isEmpty()) {
            int count = groups.size();
            for (int i = 0; i < count; i++) {
                // The first match wins. In mode 106, a selected id of -1 lands on the fixed All
                // entry at index 0 even when a bundle group also has id -1.
                if (selected.getId() == groups.get(i).getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadFromBundle(Bundle arguments) {
        // A null bundle leaves groups, replyMode and selectedGroup as they were. A missing
        // reply-mode key reads as 0.
        if (arguments != null) {
            // An absent key reads as null, so a bundle without these keys clears groups and
            // selectedGroup here.
            groups = (List<GroupModel>) arguments.getSerializable("com.roxwin.android.group_list.key");
            replyMode = arguments.getInt("com.roxwin.android.reply_mode.key");
            selectedGroup = (GroupModel) arguments.getSerializable("com.roxwin.android.group.key");
        }
        // Only modes 106 and 107 set a title. Any other mode leaves the group name untouched.
        if (replyMode == 106) {
            view.showGroupName("Reply list ");
        } else if (replyMode == 107) {
            view.showGroupName("No reply list ");
        }

        if (groups == null) {
            groups = new ArrayList<>();
        }

        List<GroupModel> groups2 = new ArrayList<>();
        // Two fixed entries lead the list. Mode 106 gets All (-1) and Contact Only (-2). Every
        // other mode gets None (-3) and Contact Only (-2).
        if (replyMode == 106) {
            GroupModel all = new GroupModel();
            all.setName("All");
            all.setId(-1L);
            groups2.add(0, all);

            GroupModel contact = new GroupModel();
            contact.setName("Contact Only");
            contact.setId(-2L);
            groups2.add(1, contact);
        } else {
            GroupModel none = new GroupModel();
            none.setName("None");
            none.setId(-3L);
            groups2.add(0, none);

            GroupModel contact = new GroupModel();
            contact.setName("Contact Only");
            contact.setId(-2L);
            groups2.add(1, contact);
        }
        // The bundle groups follow the two fixed entries as the same objects, so checking one here
        // also marks it in groups.
        groups2.addAll(groups);

        int position = indexOfGroup(selectedGroup, groups2);

        // Example: a selected group with id -2 checks Contact Only at index 1. An id found nowhere
        // leaves every flag as it was.
        if (-1 != position) {
            groups2.get(position).setChecked(true);
        }
        shownGroups = groups2;
        // groups2 goes to the view without a copy, so checks that selectGroup makes later change
        // the objects the view received.
        view.showGroups(groups2);
    }

    @Override
    public void selectGroup(GroupModel group) {
        // Looks at the shown list, fixed entries included, and needs loadFromBundle to have run
        // first. Every group whose id differs is unchecked.
        for (GroupModel model : shownGroups){
            // A null group throws NullPointerException here. Calling before loadFromBundle fails
            // the same way, because shownGroups is still null. Several entries that share the id
            // are all checked.
            if (model.getId() == group.getId()){
                model.setChecked(true);
            } else {
                model.setChecked(false);
            }
        }
    }

    @Override
    public void attachView(GroupNameView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
