package unnamed;

import com.lorvedor.app.model.tag.TagModel;

/**
 * saveTag reloads the list after a true result. deleteTag does not reload.
 */
public interface TagListPresenter extends BasePresenter<TagListView> {
    void selectTag(TagModel tag);

    void saveTag(TagModel calendar);

    void deleteTag(TagModel calendar);

    void loadTags();

    void clearTags();
}
