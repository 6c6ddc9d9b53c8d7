/*
 * An attached view is told about each step: loadTags shows loading, and LoadTagsCallback hides it
 * and shows the mapped tags or null. Save and delete map the tag model to a record, pass it by
 * setParams and then execute the matching use case. destroy unsubscribes all three use cases.
 */
package unnamed;

import android.util.Log;

import com.lorvedor.app.model.tag.TagModel;

import java.util.List;

/**
 * Lists, saves and deletes tags. Only a successful delete reloads the list.
 */
public class TagListPresenterImpl implements TagListPresenter {
    private final SubscriptionUseCase loadTagsUseCase;
    private final SubscriptionUseCase deleteTagUseCase;
    private final EntityModelMapper mapper;
    private final SubscriptionUseCase saveTagUseCase;
    /**
     * Set by attachView; loadTags and every callback use it without a null check.
     */
    private TagListView view;

    public TagListPresenterImpl(SubscriptionUseCase loadTagsUseCase, SubscriptionUseCase deleteTagUseCase,
                                SubscriptionUseCase saveTagUseCase, EntityModelMapper mapper) {
        this.loadTagsUseCase = loadTagsUseCase;
        this.deleteTagUseCase = deleteTagUseCase;
        this.mapper = mapper;
        this.saveTagUseCase = saveTagUseCase;
    }

    @Override
    public void start() {

    }

    @Override
    public void selectTag(TagModel tag) {

    }

    @Override
    public void attachView(TagListView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void stop() {

    }

    @Override
    public void deleteTag(TagModel tag) {
        TagRecord request = mapper.toTagEntity(tag);
        deleteTagUseCase.setParams(request);
        deleteTagUseCase.execute(new ReloadTagsCallback());
    }

    @Override
    public void destroy() {
        loadTagsUseCase.unsubscribe();
        deleteTagUseCase.unsubscribe();
        // The save use case is unsubscribed here as well; this is the only place any of the three
        // is stopped.
        saveTagUseCase.unsubscribe();
    }

    @Override
    public void saveTag(TagModel tag) {
        TagRecord request = mapper.toTagEntity(tag);
        saveTagUseCase.setParams(request);
        // Save does not reload. TagActionCallback only logs the result and shows errors.
        saveTagUseCase.execute(new TagActionCallback());
    }

    @Override
    public void loadTags() {
        // The view must be attached first; showLoading is matched by hideLoading on both
        // LoadTagsCallback paths.
        view.showLoading();
        loadTagsUseCase.execute(new LoadTagsCallback());
    }

    @Override
    public void clearTags() {
        // Clears only the view; no use case runs, so stored tags stay as they are.
        view.clearTags();
    }

    class TagActionCallback extends EmptySubscriber<Boolean> {
        private TagActionCallback() {}

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A false result is only logged, so the view gets no sign that a save did not take.
            Log.d("TAG", "result = " + result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showErrorMessage(e.getMessage());
        }
    }

    class ReloadTagsCallback extends EmptySubscriber<Boolean> {
        private ReloadTagsCallback() {}

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A false result neither reloads nor shows an error; only a thrown error reaches
            // showErrorMessage.
            if (result) {
                loadTags();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showErrorMessage(e.getMessage());
        }
    }

    class LoadTagsCallback extends EmptySubscriber<List<TagRecord>> {
        private LoadTagsCallback() {}

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideLoading();
            view.showErrorMessage(e.getMessage());
            view.showTags(null);
        }

        @Override
        public void onNext(List<TagRecord> response) {
            super.onNext(response);
            view.hideLoading();
            // A null or empty response is shown as null, the same as an error; zero records calls
            // showTags(null), not an empty list.
            if (response != null && !response.isEmpty()) {
                List<TagModel> result = mapper.toTagModels(response);
                view.showTags(result);
            } else {
                view.showTags(null);
            }
        }
    }
}
