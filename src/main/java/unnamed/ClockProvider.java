/*
 * Supplies Clock by passing the ResponseModel from its provider through
 * ApplicationModule.bindSettings, which returns it unchanged as a Clock. Nothing is cached, so
 * each get asks the provider again.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory; get() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ClockProvider implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<ResponseModel> responseModel;

    public ClockProvider(
			ApplicationModule applicationModule, 
			Provider<ResponseModel> responseModel)
    {  
        // These asserts check arguments only when assertions are enabled at runtime.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert responseModel != null;
        this.responseModel = responseModel;
    }

    public Clock provide()
    {  
        // A null ResponseModel makes checkNotNull throw a NullPointerException with the message
        // below, instead of returning null to the caller.
        return Preconditions.checkNotNull(
                applicationModule.bindSettings(responseModel.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<Clock> create(
			ApplicationModule applicationModule, 
			Provider<ResponseModel> responseModel)
    {  
        return new ClockProvider(applicationModule, responseModel);
    }



}
