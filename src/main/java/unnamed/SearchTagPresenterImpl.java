/*
 * Runs tag search, save and delete through three use cases and an EntityModelMapper, reporting to
 * an attached TagListView. searchTags shows loading, remembers the keyword and starts the search;
 * its callback hides loading and shows mapped TagModels or null. deleteTag and saveTag first
 * convert the TagModel to a TagRecord. attachView must precede any call that reaches the view, and
 * the inner callbacks read the view field when they fire.
 */
package unnamed;

import android.util.Log;

import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

/**
 * Searches tags by keyword and saves or deletes single tags. A successful delete calls
 * onTagChanged.
 */
public class SearchTagPresenterImpl implements SearchTagPresenter {
    /**
     * Set only by attachView; nothing in this class clears it.
     */
    private TagListView view;
    private final SubscriptionUseCase searchUseCase;
    private final SubscriptionUseCase deleteUseCase;
    private final SubscriptionUseCase saveUseCase;
    private final EntityModelMapper mapper;
    /**
     * Last keyword given to searchTags, reused by onTagChanged; null before the first search.
     */
    private String keyword;

    /**
     * Parameter order is search, delete, save; the fields are assigned by name, so their textual
     * order does not matter.
     */
    public SearchTagPresenterImpl(SubscriptionUseCase searchUseCase, SubscriptionUseCase deleteUseCase,
                                SubscriptionUseCase saveUseCase, EntityModelMapper mapper) {
        this.searchUseCase = searchUseCase;
        this.deleteUseCase = deleteUseCase;
        this.mapper = mapper;
        this.saveUseCase = saveUseCase;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void deleteTag(TagModel tag) {
        TagRecord request = mapper.toTagEntity(tag);
        // Params go onto the shared use case right before execute, so each delete reuses the same
        // instance.
        deleteUseCase.setParams(request);
        deleteUseCase.execute(new TagDeleteCallback());
    }

    @Override
    public void searchTags(String keyword) {
        // Loading is shown before the search starts; both callback paths hide it again.
        view.showLoading();
        this.keyword = keyword;
        // The keyword is passed to the use case unchanged.
        searchUseCase.setParams(keyword);
        searchUseCase.execute(new SearchTagsCallback());
    }

    @Override
    public void attachView(TagListView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void onStop() {

    }

    /**
     * Hook run after a delete whose result is true. It runs the last search again, so a removed tag
     * leaves the results.
     */
    public void onTagChanged() {
        // Example: after searchTags("work"), a delete answered true calls searchTags("work")
        // again, which shows loading and a fresh list.
        searchTags(keyword);
    }

    @Override
    public void saveTag(TagModel tag) {
        TagRecord request = mapper.toTagEntity(tag);
        saveUseCase.setParams(request);
        // A successful save does not refresh the list; TagSaveCallback only logs the result.
        saveUseCase.execute(new TagSaveCallback());
    }

    @Override
    public void onDestroy() {
        searchUseCase.unsubscribe();
        deleteUseCase.unsubscribe();
    }

    /**
     * Non-static inner class, so it reaches the presenter's view field; the same holds for the
     * other two callbacks.
     */
    class TagSaveCallback extends EmptySubscriber<Boolean> {
        private TagSaveCallback() {}

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("TAG", "result = " + result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showErrorMessage(e.getMessage());
        }
    }

    class TagDeleteCallback extends EmptySubscriber<Boolean> {
        private TagDeleteCallback() {}

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A null Boolean throws on unboxing. A false result does nothing.
            if (result) {
                onTagChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showErrorMessage(e.getMessage());
        }
    }

    class SearchTagsCallback extends EmptySubscriber<List<TagRecord>> {
        private SearchTagsCallback() {}

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The error path hides loading, shows the message, then passes null so the view shows
            // no tags.
            view.hideLoading();
            view.showErrorMessage(e.getMessage());
            view.showTags(null);
        }

        @Override
        public void onNext(List<TagRecord> response) {
            super.onNext(response);
            view.hideLoading();
            // A null or empty response passes null, not an empty list.
            if (response != null && !response.isEmpty()) {
                List<TagModel> result = mapper.toTagModels(response);
                view.showTags(result);
            } else {
                view.showTags(null);
            }
        }
    }
}
