/*
 * The constructor stores the four providers, and newInstance is a static shortcut for it typed as
 * Factory<MoreModelRepositoryFactory>. provide reads one value from each provider at call time and
 * passes them in the order context, data, settings, local source, and get forwards to provide so
 * raw Factory callers get the same result.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a MoreModelRepositoryFactory from four providers. Each call to get() or provide() creates a new
 * instance.
 */
public final class ContextDependentFactory implements Factory {

    private final Provider<Context> contextProvider;

    private final Provider<DataRepository> dataProvider;

    /**
     * Supplies a MoreModelSource despite its name.
     */
    private final Provider<MoreModelSource> settingsProvider;

    /**
     * Supplies a PreferenceStore, which is passed last to the constructor.
     */
    private final Provider<PreferenceStore> localDataSourceProvider;

    public ContextDependentFactory(Provider<Context> contextProvider, Provider<DataRepository> dataProvider,
                                   Provider<MoreModelSource> settingsProvider, Provider<PreferenceStore> localDataSourceProvider) {
        // These are Java assert statements, so they only run when assertions are enabled;
        // otherwise a null provider surfaces as a NullPointerException in provide.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static Factory<MoreModelRepositoryFactory> newInstance(Provider<Context> contextProvider,
                                                              Provider<DataRepository> dataProvider,
                                                              Provider<MoreModelSource> settingsProvider,
                                                              Provider<PreferenceStore> localDataSourceProvider) {
        return new ContextDependentFactory(contextProvider, dataProvider, settingsProvider, localDataSourceProvider);
    }

    public MoreModelRepositoryFactory provide() {
        // The providers are read on every call, so whether the dependencies are shared or fresh
        // depends on each provider's own scoping.
        return new MoreModelRepositoryFactory(contextProvider.get(), dataProvider.get(), settingsProvider.get(), localDataSourceProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
