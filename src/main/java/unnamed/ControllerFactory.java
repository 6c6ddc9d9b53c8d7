package unnamed;

/**
 * Implements raw bzg, so c() returns Object and create returns bzg<ScheduleDetailPresenter>
 * through an unchecked conversion; the suppressions cover that.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ControllerFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<SettingModelMapper> permission;

    private final bzo<ModelMapper2> mailbox;

    private final bzo<SubscriptionUseCase> postbox;

    private final bzo<SubscriptionUseCase> letterbox;

    private final bzo<SubscriptionUseCase> watcher;

    private final bzo<SubscriptionUseCase> setting;

    public ControllerFactory(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<ModelMapper2> mailbox, 
			bzo<SubscriptionUseCase> postbox, 
			bzo<SubscriptionUseCase> letterbox, 
			bzo<SubscriptionUseCase> watcher, 
			bzo<SubscriptionUseCase> setting)
    {  
        // Asserts run only when enabled; otherwise null providers are stored and fail later in
        // get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert permission != null;
        this.permission = permission;
        assert mailbox != null;
        this.mailbox = mailbox;
        assert postbox != null;
        this.postbox = postbox;
        assert letterbox != null;
        this.letterbox = letterbox;
        assert watcher != null;
        this.watcher = watcher;
        assert setting != null;
        this.setting = setting;
    }

    // Reads all six providers and calls createController on every get; the argument order must
    // match that method's parameters.
    public ScheduleDetailPresenter get()
    {  
        return bzi.a(
                componentModule.createController(permission.c(), mailbox.c(), postbox.c(), letterbox.c(), watcher.c(), setting.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<ScheduleDetailPresenter> create(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<ModelMapper2> mailbox, 
			bzo<SubscriptionUseCase> postbox, 
			bzo<SubscriptionUseCase> letterbox, 
			bzo<SubscriptionUseCase> watcher, 
			bzo<SubscriptionUseCase> setting)
    {  
        return new ControllerFactory(componentModule, permission, mailbox, postbox, letterbox, watcher, setting);
    }



}
