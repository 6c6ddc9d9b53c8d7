/*
 * Presenter contract for a TagListView that adds tag search, save and delete to BasePresenter.
 */
package unnamed;

import com.lorvedor.app.model.tag.TagModel;

/**
 * Only searchTags changes the shown list. Save and delete report only errors.
 */
public interface SearchTagPresenter extends BasePresenter<TagListView> {
    void deleteTag(TagModel tag);

    void searchTags(String keyword);

    void saveTag(TagModel tag);
}
