package unnamed;

import android.content.Context;

/**
 * c() and create() build a new NetworkMoreModelSource from both providers on each call and pass it
 * through bzh.a with membersInjector.
 */
public final class NetworkMoreModelSourceProvider implements bzg {
    private final bze<NetworkMoreModelSource> membersInjector;
    private final bzo<Context> contextProvider;
    private final bzo<PreferenceStore> preferenceStoreProvider;

    public NetworkMoreModelSourceProvider(
            bze<NetworkMoreModelSource> membersInjector,
            bzo<Context> contextProvider,
            bzo<PreferenceStore> preferenceStoreProvider
    ) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later in create().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static bzg<NetworkMoreModelSource> create(
            bze<NetworkMoreModelSource> membersInjector,
            bzo<Context> contextProvider,
            bzo<PreferenceStore> preferenceStoreProvider
    ) {
        return new NetworkMoreModelSourceProvider(membersInjector, contextProvider, preferenceStoreProvider);
    }

    public NetworkMoreModelSource create() {
        return bzh.a(
                membersInjector, new NetworkMoreModelSource(contextProvider.c(), preferenceStoreProvider.c()));
    }

    @Override
    public Object c() {
        return create();
    }
}
