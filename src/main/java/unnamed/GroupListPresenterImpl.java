/*
 * Lists and deletes groups through two use cases, mapping between stored records and group models.
 * loadGroups shows loading and its callback hides it, then shows the mapped groups or null. A
 * delete that reports true triggers a fresh loadGroups, and onDestroy unsubscribes both use cases.
 */
package unnamed;

import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public class GroupListPresenterImpl implements GroupListPresenter {
    GroupListView view;
    private final SubscriptionUseCase loadGroupsUseCase;
    private final SubscriptionUseCase deleteUseCase;

    EntityModelMapper mapper;

    public GroupListPresenterImpl(SubscriptionUseCase loadGroupsUseCase, SubscriptionUseCase deleteUseCase, EntityModelMapper mapper) {
        this.loadGroupsUseCase = loadGroupsUseCase;
        this.deleteUseCase = deleteUseCase;
        this.mapper = mapper;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void deleteGroup(GroupModel group) {
        MessageRecord entity = mapper.toGroupEntity(group);
        deleteUseCase.setParams(entity);
        deleteUseCase.execute(new DeleteGroupCallback());
    }

    @Override
    public void attachView(GroupListView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        loadGroupsUseCase.unsubscribe();
        deleteUseCase.unsubscribe();
    }

    class DeleteGroupCallback extends EmptySubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // A false result neither reloads nor reports anything; only a thrown error reaches the
            // view.
            if (result){
                loadGroups();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showError(e.getMessage());
        }
    }

    @Override
    public void showGroupEditor() {
        // Only clears the view's list; no use case runs.
        view.clearGroups();
    }

    @Override
    public void loadGroups() {
        view.showLoading();
        loadGroupsUseCase.execute(new LoadGroupsCallback());
    }

    class LoadGroupsCallback extends EmptySubscriber<List<MessageRecord>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Loading is hidden on both the error path and the data path, matching the showLoading
            // in loadGroups.
            view.hideLoading();
            view.showError(e.getMessage());
            view.showGroups(null);
        }

        @Override
        public void onNext(List<MessageRecord> response) {
            super.onNext(response);
            view.hideLoading();
            // A null or empty response is shown as null, the same as an error, so the view has one
            // empty state; a response of zero records calls showGroups(null), not an empty list.
            if (response != null && !response.isEmpty()) {
                List<GroupModel> result = mapper.toGroupModels(response);
                view.showGroups(result);
            } else {
                view.showGroups(null);
            }
        }
    }
}
