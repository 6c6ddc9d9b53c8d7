/*
 * Connects ReplyListView's radioGroup field to the view with id radio_group in the source, and
 * sets it back to null on unbind. unbind throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ReplyListView_ViewBinding<T extends ReplyListView> implements Unbinder {
  protected T target;

  public ReplyListView_ViewBinding(T target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;

    this.target = null;
  }
}
