/*
 * Supplies HistoryPresenter. Each get collects a SettingModelMapper, an EntityModelMapper and two
 * SubscriptionUseCase values from the stored providers, in that order, and hands them to
 * ComponentModule.createHistoryPresenter. The constructor only records references, so construction
 * is cheap and all dependency lookups happen at get.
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

public final class SessionFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<SettingModelMapper> permission;

    private final Provider<EntityModelMapper> mailbox;

    // postbox and letterbox share a type, so their positions in create, the constructor and the
    // module call must line up; a swap still compiles.
    private final Provider<SubscriptionUseCase> postbox;

    private final Provider<SubscriptionUseCase> letterbox;

    public SessionFactory(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<EntityModelMapper> mailbox, 
			Provider<SubscriptionUseCase> postbox, 
			Provider<SubscriptionUseCase> letterbox)
    {  
        // Asserts check only when enabled; otherwise a null is stored and fails at get.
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

    public HistoryPresenter provide()
    {  
        // Each get calls createHistoryPresenter again, producing a new HistoryPresenterImpl; nothing is
        // cached.
        return Preconditions.checkNotNull(
                componentModule.createHistoryPresenter(permission.get(), mailbox.get(), postbox.get(), letterbox.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    // Builds a separate factory per call over the given module and providers.
    public static Factory<HistoryPresenter> create(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<EntityModelMapper> mailbox, 
			Provider<SubscriptionUseCase> postbox, 
			Provider<SubscriptionUseCase> letterbox)
    {  
        return new SessionFactory(componentModule, permission, mailbox, postbox, letterbox);
    }



}
