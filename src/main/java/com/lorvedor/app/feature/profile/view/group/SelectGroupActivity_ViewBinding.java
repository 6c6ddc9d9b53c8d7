/*
 * Extends the base activity binding with debouncing click listeners on the close and add toolbar
 * views, routed to onCloseClick and onAddClick. unbind lets the base binding run first, then
 * detaches both listeners and drops the saved views.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class SelectGroupActivity_ViewBinding<T extends SelectGroupActivity> extends BaseActivity_ViewBinding<T> {

  private View viewClose;

  private View viewAdd;

  public SelectGroupActivity_ViewBinding(final T target, View source) {
    // The base binding runs first and handles whatever the base activity binds from the same
    // source.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.imv_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_add, "method 'onAddClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
