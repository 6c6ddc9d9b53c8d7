/*
 * Supplies ScheduleDetailPresenter. Each get collects a SettingModelMapper, an EntityModelMapper
 * and four SubscriptionUseCase values from its providers and hands them to ComponentModule, which
 * constructs a ScheduleDetailPresenterImpl. The constructor only stores references, and get builds
 * a fresh presenter every time. Whether the six inputs are shared or new per call is decided by
 * the providers supplied at creation, not here.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory, so get() returns Object and create returns Factory<ScheduleDetailPresenter>
 * through an unchecked conversion; the suppressions cover that.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ControllerFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<SettingModelMapper> permission;

    private final Provider<EntityModelMapper> mailbox;

    // The four SubscriptionUseCase providers share one type, so only their position tells them
    // apart. Swapping two at the create call still compiles but wires the wrong use case.
    private final Provider<SubscriptionUseCase> postbox;

    private final Provider<SubscriptionUseCase> letterbox;

    private final Provider<SubscriptionUseCase> watcher;

    private final Provider<SubscriptionUseCase> setting;

    public ControllerFactory(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<EntityModelMapper> mailbox, 
			Provider<SubscriptionUseCase> postbox, 
			Provider<SubscriptionUseCase> letterbox, 
			Provider<SubscriptionUseCase> watcher, 
			Provider<SubscriptionUseCase> setting)
    {  
        // These asserts run only with assertions enabled; a null provider otherwise goes unnoticed
        // until get dereferences it.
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

    // Reads all six providers and calls createScheduleDetailPresenter on every get; the argument order must
    // match that method's parameters.
    public ScheduleDetailPresenter provide()
    {  
        return Preconditions.checkNotNull(
                componentModule.createScheduleDetailPresenter(permission.get(), mailbox.get(), postbox.get(), letterbox.get(), watcher.get(), setting.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    // Returns a new factory on each call. The six providers must be given in the same order the
    // constructor lists them.
    public static Factory<ScheduleDetailPresenter> create(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<EntityModelMapper> mailbox, 
			Provider<SubscriptionUseCase> postbox, 
			Provider<SubscriptionUseCase> letterbox, 
			Provider<SubscriptionUseCase> watcher, 
			Provider<SubscriptionUseCase> setting)
    {  
        return new ControllerFactory(componentModule, permission, mailbox, postbox, letterbox, watcher, setting);
    }



}
