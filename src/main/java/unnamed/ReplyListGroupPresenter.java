/*
 * Adds list loading and selection to BasePresenter for a GroupNameView. The implementation needs
 * attachView before loadFromBundle.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;

/**
 * loadFromBundle builds the selectable list. selectGroup marks exactly one matching group as
 * checked.
 */
public interface ReplyListGroupPresenter extends BasePresenter<GroupNameView> {
    void loadFromBundle(Bundle arguments);

    void selectGroup(GroupModel group);
}
