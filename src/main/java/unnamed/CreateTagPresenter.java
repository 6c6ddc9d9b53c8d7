/*
 * Contract between the tag edit view and its presenter. The screen passes its Bundle arguments to
 * loadFromBundle and forwards activity results to onActivityResult. The view then pushes picked
 * values through the setters, reads them back through the getters and asks for a refresh with
 * updateView.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.Calendar;
import java.util.List;

/**
 * Date, start, end and remind times are each held as a separate Calendar with a matching getter.
 * setWeekDayChecked toggles one day.
 */
public interface CreateTagPresenter extends BasePresenter<TagEditView> {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setWeekDayChecked(int day, boolean show);

    void loadFromBundle(Bundle arguments);

    void setTag(TagModel group);

    void setDate(Calendar calendar);

    void setStartTime(Calendar calendar);

    void setEndTime(Calendar calendar);

    void saveReminder();

    void setRemindTime(Calendar calendar);

    Calendar getDate();

    Calendar getStartTime();

    Calendar getEndTime();

    Calendar getRemindTime();

    void updateView();

    String getTitle();

    List<GroupModel> getGroups();
}
