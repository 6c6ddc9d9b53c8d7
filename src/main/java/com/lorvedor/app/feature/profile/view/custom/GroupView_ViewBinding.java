/*
 * Connects GroupView's flow layout field to the view with id flow_layout in the given source, and
 * clears it again on unbind. A second unbind throws IllegalStateException, since target is set to
 * null at the end of the first.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.airmessenger.R;

public class GroupView_ViewBinding<T extends GroupView> implements Unbinder {
  protected T target;

  public GroupView_ViewBinding(T target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlowLayout = null;

    this.target = null;
  }
}
