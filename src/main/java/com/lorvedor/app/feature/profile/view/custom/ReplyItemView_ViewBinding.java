/*
 * Binds ReplyItemView's radio button field and routes clicks on that button to its onClick method
 * through a debouncing listener. The button is kept in viewRbGroup so unbind can detach the
 * listener after the target's field has been cleared. Calling unbind twice throws
 * IllegalStateException.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ReplyItemView_ViewBinding<T extends ReplyItemView> implements Unbinder {
  protected T target;

  private View viewRbGroup;

  /**
   * The target parameter is final because the anonymous click listener below captures it.
   */
  public ReplyItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbGroup, "field 'mRbGroup' and method 'onClick'");
    target.mRbGroup = Utils.castView(view, R.id.rbGroup, "field 'mRbGroup'", RadioButton.class);
    viewRbGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRbGroup = null;

    viewRbGroup.setOnClickListener(null);
    viewRbGroup = null;

    this.target = null;
  }
}
