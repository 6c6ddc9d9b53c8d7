/*
 * Dagger members injector that fills a HistoryFragment from a HistoryListPresenter provider;
 * create simply wraps the constructor.
 */
package unnamed;

import com.lorvedor.app.feature.history.view.HistoryFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the fragment's presenter field from the provider on each call to injectMembers.
 */
public final class HistoryFragmentMembersInjector
        implements
        MembersInjector<HistoryFragment> {

    private final Provider<HistoryListPresenter> presenterProvider;

    public HistoryFragmentMembersInjector(Provider<HistoryListPresenter> presenterProvider) {
        // Enforced only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HistoryFragment> create(Provider<HistoryListPresenter> presenterProvider) {
        return new HistoryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HistoryFragment instance) {
        // Fails fast on null instead of writing into a missing object.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on every injection, so whether fragments share a presenter depends on the
        // provider's scope.
        instance.presenter = presenterProvider.get();
    }

}
