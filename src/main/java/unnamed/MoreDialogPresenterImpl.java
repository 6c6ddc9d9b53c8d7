/*
 * Presenter for the more-list dialog. loadMoreList shows the loading state and runs
 * loadMoreUseCase with an observer that sends the list, or the error message, to the attached view
 * and hides loading in both cases. attachView must come before loadMoreList, since both the call
 * and the observer use the view field.
 */
package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.ArrayList;
import java.util.List;

public class MoreDialogPresenterImpl
        implements MoreDialogPresenter
{
    private MoreView view;

    private final SubscriptionUseCase clearUseCase;

    private final SubscriptionUseCase loadMoreUseCase;

    public MoreDialogPresenterImpl(SubscriptionUseCase clearUseCase, SubscriptionUseCase loadMoreUseCase)
    {
        this.loadMoreUseCase = loadMoreUseCase;
        this.clearUseCase = clearUseCase;
    }

    private void loadMore()
    {
        loadMoreUseCase.execute(new MoreListObserver());
    }

    @Override
    public void stop()
    {

    }

    @Override
    public void attachView(MoreView view)
    {
        this.view = view;
    }

    @Override
    public void pause()
    {

    }

    /**
     * Both use cases are unsubscribed here, on resume, while stop does nothing.
     */
    @Override
    public void resume()
    {
        clearUseCase.unsubscribe();
        loadMoreUseCase.unsubscribe();
    }

    @Override
    public void loadMoreList()
    {
        view.showLoading();
        loadMore();
    }

    class MoreListObserver
            extends EmptySubscriber<List<MoreModel>>
    {

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            view.showError(e.getMessage());
            view.hideLoading();
        }

        @Override
        public void onSuccess(List<MoreModel> value)
        {
            super.onSuccess(value);
            // A null result is shown as an empty list, so the view never receives null.
            List<MoreModel> moreModels = value == null ? new ArrayList<MoreModel>() : value;

            view.showMoreList(moreModels);
            view.hideLoading();
        }
    }
}
