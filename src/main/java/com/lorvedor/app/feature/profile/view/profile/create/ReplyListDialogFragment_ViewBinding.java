/*
 * Stores the reply list dialog's title and list views in its fields and sends taps on its cancel
 * and OK buttons to onCancelClick and onOkClick. The two button views are also kept here so unbind
 * can remove their listeners. unbind sets target to null last, so a second call throws
 * IllegalStateException instead of clearing again.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.feature.profile.view.custom.ReplyListView;
import com.roxwin.airmessenger.R;

public class ReplyListDialogFragment_ViewBinding<T extends ReplyListDialogFragment> implements Unbinder {
  protected T target;

  private View cancelView;

  private View okView;

  public ReplyListDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field or method name if the id is missing or the view is
    // of another type.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
    target.mReplyListView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'mReplyListView'", ReplyListView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleText = null;
    target.mReplyListView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
