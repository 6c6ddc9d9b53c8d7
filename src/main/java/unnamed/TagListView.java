package unnamed;

import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

/**
 * View that shows the tag list and can clear it.
 */
public interface TagListView extends BaseView {
    void clearTags();

    void showTags(List<TagModel> models);

    /**
     * The presenters report errors under this name; it is the view's showError.
     */
    default void showErrorMessage(String message) {
        showError(message);
    }
}
