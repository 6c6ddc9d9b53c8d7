package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ClockProvider implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<ResponseModel> responseModel;

    public ClockProvider(
			ApplicationModule applicationModule, 
			bzo<ResponseModel> responseModel)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert responseModel != null;
        this.responseModel = responseModel;
    }

    public Clock get()
    {  
        // The ResponseModel itself is handed out as the Clock.
        return bzi.a(
                applicationModule.bindSettings(responseModel.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<Clock> create(
			ApplicationModule applicationModule, 
			bzo<ResponseModel> responseModel)
    {  
        return new ClockProvider(applicationModule, responseModel);
    }



}
