package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import rx.schedulers.Schedulers;

/**
 * Base for one-shot use cases. Subclasses store parameters via setParam and turn them into an Observable
 * in buildObservable().
 */
public abstract class SubscriptionUseCase {

    private final BackgroundExecutor backgroundExecutor;
    private final SchedulerProvider scheduler;
    /**
     * Starts non-null so unsubscribe() can be called before execute().
     */
    private Subscription subscription = Subscriptions.empty();

    public SubscriptionUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider scheduler) {
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
    }

    public void unsubscribe(){
        if (!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    public void execute(Subscriber callback){
        // buildObservable() runs here, so setParam must come first. This replaces the previous
        // subscription, so call unsubscribe() beforehand if it must stop.
        this.subscription = buildObservable()
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .observeOn(scheduler.getScheduler())
                .subscribe(callback);
    }

    /**
     * Hands the first parameter to setParam, which the subclasses override.
     */
    public void setParams(Object... params){
        setParam(params[0]);
    }

    public void setEntity(Object entity) {
        setParam(entity);
    }

    public void setParam(Object param) {
    }


    protected abstract Observable buildObservable();
}
