/*
 * Dependency-free Dagger factory for SchedulerProviderImpl, exposed through one enum constant.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Enum singleton factory. Each get() builds a new SchedulerProviderImpl.
 */
public enum SchedulerProviderImplFactory implements Factory<SchedulerProviderImpl> {
  INSTANCE;

  public static Factory<SchedulerProviderImpl> create() {
    return INSTANCE;
  }

  @Override
  public SchedulerProviderImpl get() {
    // Unscoped, so each call also creates a separate Handler and Scheduler.
    return new SchedulerProviderImpl();
  }
}
