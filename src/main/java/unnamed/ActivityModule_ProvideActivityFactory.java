/*
 * Adapts ActivityModule to Dagger's Factory: each get delegates to provide, which asks the module
 * for its Activity and rejects null.
 */
package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory, so get() returns Object and create returns Factory<Activity> unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ActivityModule_ProvideActivityFactory implements
        Factory
{

    private final ActivityModule activityModule;

    public ActivityModule_ProvideActivityFactory(
            ActivityModule activityModule)
    {
        // The assert runs only when the JVM has assertions enabled. With them off, a null module
        // is stored and fails later with a NullPointerException in provide.
        assert activityModule != null;
        this.activityModule = activityModule;
    }

    public Activity provide()
    {
        return Preconditions.checkNotNull(
                activityModule.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<Activity> create(
            ActivityModule activityModule)
    {
        return new ActivityModule_ProvideActivityFactory(activityModule);
    }

}
