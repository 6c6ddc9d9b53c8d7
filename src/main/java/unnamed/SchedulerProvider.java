/*
 * Supplies the rx Scheduler on which SubscriptionUseCase delivers results to the subscriber,
 * through observeOn.
 */
package unnamed;

import rx.Scheduler;

public interface SchedulerProvider {

    Scheduler getScheduler();
}
