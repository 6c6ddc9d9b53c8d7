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

    private final Provider<HistoryPresenter2> presenterProvider;

    public HistoryFragmentMembersInjector(Provider<HistoryPresenter2> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null value passes.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HistoryFragment> create(Provider<HistoryPresenter2> presenterProvider) {
        return new HistoryFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HistoryFragment instance) {
        // A null instance fails fast before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
