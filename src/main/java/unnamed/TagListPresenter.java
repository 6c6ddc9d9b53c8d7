package unnamed;

import com.lorvedor.app.model.tag.TagModel;

/**
 * deleteTag reloads the list after a true result. saveTag does not reload.
 */
public interface TagListPresenter extends BasePresenter<TagListView> {
    void selectTag(TagModel tag);

    void deleteTag(TagModel tag);

    void saveTag(TagModel tag);

    void loadTags();

    void clearTags();
}
