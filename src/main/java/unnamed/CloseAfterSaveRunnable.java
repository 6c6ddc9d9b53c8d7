/*
 * Runnable that calls closeScreenAfterSave on the fragment it was created with; create hands it
 * out as a plain Runnable.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;

public final class CloseAfterSaveRunnable implements Runnable {
  private final CreateScheduleFragment fragment;

  private CloseAfterSaveRunnable(CreateScheduleFragment fragment) {

    this.fragment = fragment;
  }

  public static Runnable create(CreateScheduleFragment fragment) {
    return new CloseAfterSaveRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.closeScreenAfterSave();
  }
}
