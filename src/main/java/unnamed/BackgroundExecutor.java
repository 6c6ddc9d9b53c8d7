/*
 * The Executor type that SubscriptionUseCase wraps with Schedulers.from to subscribe use-case
 * observables.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor{

}
