/*
 * Dagger factory for NetworkMoreModelSource. It takes a Context and a PreferenceStore from their
 * providers for the constructor, then runs the members injector over the new object before
 * returning it.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * get() and create() build a new NetworkMoreModelSource from both providers on each call and pass it
 * through MembersInjectors.injectMembers with membersInjector.
 */
public final class NetworkMoreModelSourceProvider implements Factory {
    private final MembersInjector<NetworkMoreModelSource> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    public NetworkMoreModelSourceProvider(
            MembersInjector<NetworkMoreModelSource> membersInjector,
            Provider<Context> contextProvider,
            Provider<PreferenceStore> preferenceStoreProvider
    ) {
        // These null checks run only with assertions enabled; otherwise a null provider or
        // injector is stored and fails later when used.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static Factory<NetworkMoreModelSource> create(
            MembersInjector<NetworkMoreModelSource> membersInjector,
            Provider<Context> contextProvider,
            Provider<PreferenceStore> preferenceStoreProvider
    ) {
        return new NetworkMoreModelSourceProvider(membersInjector, contextProvider, preferenceStoreProvider);
    }

    public NetworkMoreModelSource create() {
        // injectMembers applies membersInjector to the freshly built source and returns that same
        // instance, so field injection finishes before the caller sees it.
        return MembersInjectors.injectMembers(
                membersInjector, new NetworkMoreModelSource(contextProvider.get(), preferenceStoreProvider.get()));
    }

    @Override
    public Object get() {
        // Dagger calls get(); it delegates to create().
        return create();
    }
}
