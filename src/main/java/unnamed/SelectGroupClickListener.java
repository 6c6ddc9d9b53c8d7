/*
 * Click listener tied to one SelectGroupAdapter. Every click it receives goes to that adapter's
 * onGroupClick, together with the view that was clicked.
 */
package unnamed;

import android.view.View;

import com.lorvedor.app.feature.profile.view.adapter.SelectGroupAdapter;

public final class SelectGroupClickListener implements View.OnClickListener {
  private final SelectGroupAdapter adapter;

  private SelectGroupClickListener(SelectGroupAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(SelectGroupAdapter adapter) {
    return new SelectGroupClickListener(adapter);
  }

  @Override public void onClick(View view) {
    adapter.onGroupClick(view);
  }
}
