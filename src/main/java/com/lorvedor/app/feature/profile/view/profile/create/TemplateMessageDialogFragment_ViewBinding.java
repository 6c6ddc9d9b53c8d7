/*
 * Finds a TemplateMessageDialogFragment's message box and list inside the given source view and
 * stores them in the fragment's fields. It also routes the Cancel and OK button clicks to
 * onCancelClick and onOkClick. unbind reverses each of these steps and may run only once per
 * binding.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class TemplateMessageDialogFragment_ViewBinding<T extends TemplateMessageDialogFragment> implements Unbinder {
  protected T target;

  private View cancelView;

  private View okView;

  public TemplateMessageDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    cancelView = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and drops further clicks
    // until it resets, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMessage = null;
    target.recyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
