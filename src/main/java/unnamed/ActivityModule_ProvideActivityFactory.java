package unnamed;

import android.app.Activity;

/**
 * Implements raw bzg, so c() returns Object and create returns bzg<Activity> unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ActivityModule_ProvideActivityFactory implements
        bzg
{

    private final ActivityModule activityModule;

    public ActivityModule_ProvideActivityFactory(
            ActivityModule activityModule)
    {
        // Runs only with assertions enabled; otherwise a null module is stored and get throws
        // NullPointerException.
        assert activityModule != null;
        this.activityModule = activityModule;
    }

    public Activity get()
    {
        return bzi.a(
                activityModule.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<Activity> create(
            ActivityModule activityModule)
    {
        return new ActivityModule_ProvideActivityFactory(activityModule);
    }

}
