package unnamed;

import com.lorvedor.app.feature.history.view.HistoryActivity;

/**
 * Injects Router into a HistoryActivity through RouterInjector.
 */
public final class HistoryActivityMembersInjector
        implements
        bze<HistoryActivity> {

    private final bzo<Router> sessionProvider;

    public HistoryActivityMembersInjector(bzo<Router> sessionProvider) {
        // Checked only when assertions are enabled; otherwise a null value passes.
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static bze<HistoryActivity> create(bzo<Router> sessionProvider) {
        return new HistoryActivityMembersInjector(sessionProvider);
    }

    @Override
    public void a(HistoryActivity instance) {
        // A null instance fails fast with a descriptive message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        RouterInjector.inject(instance, sessionProvider);
    }

}
