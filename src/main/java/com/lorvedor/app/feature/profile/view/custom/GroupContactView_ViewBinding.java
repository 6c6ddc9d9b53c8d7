/*
 * Binds GroupContactView's FlowLayout field and clears it on unbind. Because target is nulled the
 * first time, a second unbind throws IllegalStateException.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.airmessenger.R;

public class GroupContactView_ViewBinding<T extends com.lorvedor.app.feature.profile.view.custom.GroupContactView> implements Unbinder
{
  protected T target;

  public GroupContactView_ViewBinding(T target, View source)
  {
    this.target = target;

    // Fails with the field description if flow_layout is missing or is not a FlowLayout.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlowLayout = null;

    this.target = null;
  }
}
