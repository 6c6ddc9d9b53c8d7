/*
 * Attaches debouncing click listeners to the schedule and remove views of the dialog layout and
 * routes them to onScheduleClick and onRemoveClick. Both views are kept in fields so that unbind
 * can detach the listeners again. unbind throws IllegalStateException on a second call.
 */
package com.lorvedor.app.feature.profile.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class TagOptionDialog_ViewBinding<T extends TagOptionDialog> implements Unbinder {
  protected T target;

  private View viewSchedule;

  private View viewRemove;

  public TagOptionDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the bound method when no view with this id exists
    // in the source; the same local variable is then reused for the remove view.
    view = Utils.findRequiredView(source, R.id.tv_schedule, "method 'onScheduleClick'");
    viewSchedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScheduleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onRemoveClick'");
    viewRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewSchedule.setOnClickListener(null);
    viewSchedule = null;
    viewRemove.setOnClickListener(null);
    viewRemove = null;

    this.target = null;
  }
}
