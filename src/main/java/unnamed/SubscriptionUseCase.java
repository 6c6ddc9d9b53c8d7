package unnamed;

import rx.schedulers.Schedulers;

/**
 * Base for one-shot use cases. Subclasses store parameters via setParam and turn them into a cen
 * in buildObservable().
 */
public abstract class SubscriptionUseCase {

    private final BackgroundExecutor backgroundExecutor;
    private final SchedulerProvider scheduler;
    /**
     * Starts non-null so unsubscribe() can be called before execute().
     */
    private cet subscription = cin.a();

    public SubscriptionUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider scheduler) {
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
    }

    public void unsubscribe(){
        if (!subscription.c()){
            subscription.H_();
        }
    }

    public void execute(ces callback){
        // buildObservable() runs here, so setParam must come first. This replaces the previous
        // subscription, so call unsubscribe() beforehand if it must stop.
        this.subscription = buildObservable()
                .b(Schedulers.from(backgroundExecutor))
                .a(scheduler.getScheduler())
                .b(callback);
    }

    /**
     * Does nothing here. Parameters only take effect in subclasses that override this.
     */
    public void setParams(Object... params){

    }

    public void setParam(Object param) {
    }


    protected abstract cen buildObservable();
}
