package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class SessionFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<SettingModelMapper> permission;

    private final bzo<ModelMapper2> mailbox;

    private final bzo<SubscriptionUseCase> postbox;

    private final bzo<SubscriptionUseCase> letterbox;

    public SessionFactory(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<ModelMapper2> mailbox, 
			bzo<SubscriptionUseCase> postbox, 
			bzo<SubscriptionUseCase> letterbox)
    {  
        // Asserts run only when enabled; otherwise null providers fail later in get.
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
    }

    public HistoryPresenter get()
    {  
        // Each get calls createSession again, producing a new HistoryPresenterImpl; nothing is
        // cached.
        return bzi.a(
                componentModule.createSession(permission.c(), mailbox.c(), postbox.c(), letterbox.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<HistoryPresenter> create(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<ModelMapper2> mailbox, 
			bzo<SubscriptionUseCase> postbox, 
			bzo<SubscriptionUseCase> letterbox)
    {  
        return new SessionFactory(componentModule, permission, mailbox, postbox, letterbox);
    }



}
