/*
 * Checked-change listener tied to one TagAdapter. Every toggle passes the button and its new
 * checked state to that adapter's onTagCheckedChanged.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;

public final class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
  private final TagAdapter adapter;

  private TagCheckListener(TagAdapter adapter) {
    this.adapter = adapter;
  }

  public static CompoundButton.OnCheckedChangeListener create(TagAdapter adapter) {
    return new TagCheckListener(adapter);
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    adapter.onTagCheckedChanged(button, isChecked);
  }
}
