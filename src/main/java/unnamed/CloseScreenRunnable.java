/*
 * Runnable that calls closeScreen on the fragment captured by create whenever it runs, for places
 * that expect a Runnable.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;

public final class CloseScreenRunnable implements Runnable {
  private final CreateScheduleFragment fragment;

  private CloseScreenRunnable(CreateScheduleFragment fragment) {

    this.fragment = fragment;
  }

  public static Runnable create(CreateScheduleFragment fragment) {
    return new CloseScreenRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.closeScreen();
  }
}
