/*
 * Presenter for the more-list screen that loads from the server when a network is available and
 * from the cache otherwise. Both sources report through the same MoreListObserver, which shows the
 * list or the error message and hides loading. The view must be attached before loadMoreList,
 * because that method needs the view's Context for the network check.
 */
package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.ArrayList;
import java.util.List;

public class MoreFragmentPresenterImpl
    implements MoreFragmentPresenter
{
    private MoreView view;

    private final SubscriptionUseCase remoteMoreUseCase;

    private final SubscriptionUseCase cachedMoreUseCase;

    public MoreFragmentPresenterImpl(SubscriptionUseCase remoteMoreUseCase,
                                     SubscriptionUseCase cachedMoreUseCase)
    {
        this.remoteMoreUseCase = remoteMoreUseCase;
        this.cachedMoreUseCase = cachedMoreUseCase;
    }

    private void loadFromCache()
    {
        cachedMoreUseCase.execute(new MoreListObserver());
    }

    private void loadFromServer()
    {
        remoteMoreUseCase.execute(new MoreListObserver());
    }

    @Override
    public void resume()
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

    @Override
    public void stop()
    {
        // Subscriptions of both sources are dropped when the screen goes away.
        cachedMoreUseCase.unsubscribe();
        remoteMoreUseCase.unsubscribe();
    }

    @Override
    public void loadMoreList()
    {
        view.showLoading();
        // Only one source runs per call: with no connection the server is not tried, and with a
        // connection the cache is not read.
        if (NetworkUtils.isNetworkAvailable(view.getContext()))
        {
            loadFromServer();
        }
        else
        {
            loadFromCache();
        }
    }

    class MoreListObserver
        extends EmptySubscriber<List<MoreModel>>
    {
        @Override
        public void onSuccess(List<MoreModel> list)
        {
            super.onSuccess(list);
            // A null list becomes an empty one before it reaches the view, so showMoreList never
            // receives null.
            List<MoreModel> moreModels = list == null ? new ArrayList<MoreModel>() : list;

            view.showMoreList(moreModels);
            view.hideLoading();
        }

        @Override
        public void onError(Throwable t)
        {
            super.onError(t);
            view.showError(t.getMessage());
            view.hideLoading();
        }
    }
}
