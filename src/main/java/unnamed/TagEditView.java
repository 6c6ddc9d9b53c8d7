/*
 * View contract that TagPresenter drives for the tag form. It shows either a loaded tag or create
 * mode, along with contacts, groups, weekdays and formatted times and dates. After hideErrors it
 * shows at most one validation error, and it reports the result of a create or an update. Picked
 * contacts are read through context().
 */
package unnamed;

import android.content.Context;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.List;
import java.util.Set;

public interface TagEditView extends BaseView {
    void showTitleError();

    void addContact(ContactModel model);

    void showGroups(List<GroupModel> models);

    void showWeekdays(Set<Integer> ids);

    void showTag(TagModel model);

    void showStartTime(String startTime);

    void showEndTime(String endTime);

    void showStartDate(String startDate);

    void showEndDate(String endDate);

    void showMessageError();

    void showTimeError();

    void showTimeOrderError();

    void onCreateSuccess();

    void onCreateFailure();

    void onUpdateSuccess();

    void onUpdateFailure();

    void showCreateMode();

    void hideErrors();

    /**
     * The context the contact picker result is read with.
     */
    Context context();
}
