/*
 * Dialog click listener bound to one recurrence fragment. Each click, with its dialog and button
 * index, goes to that fragment's dismissAndCancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;

public final class RecurrenceFragmentPositiveListener implements DialogInterface.OnClickListener {
  private final RecurrenceFragment fragment;

  private RecurrenceFragmentPositiveListener(RecurrenceFragment fragment) {

    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener for the given fragment.
   */
  public static DialogInterface.OnClickListener create(RecurrenceFragment fragment) {
    return new RecurrenceFragmentPositiveListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.dismissAndCancel(dialog, which);
  }
}
