/*
 * Dagger members injector for HistoryActivity. It keeps a Router provider, and on each
 * injectMembers call it passes the instance and the provider to RouterInjector.inject.
 */
package unnamed;

import com.lorvedor.app.feature.history.view.HistoryActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HistoryActivityMembersInjector
        implements
        MembersInjector<HistoryActivity> {

    private final Provider<Router> sessionProvider;

    public HistoryActivityMembersInjector(Provider<Router> sessionProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<HistoryActivity> create(Provider<Router> sessionProvider) {
        return new HistoryActivityMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(HistoryActivity instance) {
        // Rejects a null instance with a NullPointerException instead of passing it on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        RouterInjector.inject(instance, sessionProvider);
    }

}
