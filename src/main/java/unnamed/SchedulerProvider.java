package unnamed;

/**
 * getScheduler() supplies the scheduler passed into every SubscriptionUseCase.execute() chain.
 */
public interface SchedulerProvider {

    ceq getScheduler();
}
