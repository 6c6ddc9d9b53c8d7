/*
 * Creates one main-thread Scheduler when constructed and returns that same instance from every
 * getScheduler call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Hands out the Android main-thread scheduler: work is posted to a Handler on the main Looper.
 * Use cases observe their results on it.
 */
public class SchedulerProviderImpl implements SchedulerProvider {
  private final Scheduler scheduler;

  public SchedulerProviderImpl() {
    // Bound to the main Looper explicitly, so the provider can be built on any thread.
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    this.scheduler = Schedulers.from(new Executor() {
      @Override
      public void execute(Runnable command) {
        // Tasks run on the main thread in the order they were posted.
        mainHandler.post(command);
      }
    });
  }

  @Override
  public Scheduler getScheduler() {
    return scheduler;
  }
}
