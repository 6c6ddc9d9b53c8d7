/*
 * Stateless dialog click listener shared as one instance. Each click is passed, with its dialog
 * and button, to the static RecurrenceFragment.dismissDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;

public final class RecurrenceFragmentCancelListener implements DialogInterface.OnClickListener {
  /**
   * Created once, when the class loads.
   */
  private static final RecurrenceFragmentCancelListener INSTANCE = new RecurrenceFragmentCancelListener();

  private RecurrenceFragmentCancelListener() {

  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    RecurrenceFragment.dismissDialog(dialog, which);
  }
}
