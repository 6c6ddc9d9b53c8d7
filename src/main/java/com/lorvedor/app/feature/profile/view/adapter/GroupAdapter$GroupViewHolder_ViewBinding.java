/*
 * Links GroupAdapter.GroupViewHolder's five view fields to the views of one group row, and clears
 * them on unbind. Calling unbind a second time throws because the first call drops the target.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class GroupAdapter$GroupViewHolder_ViewBinding<T extends GroupAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public GroupAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent, and the typed ones also throw when the view has
    // another class, naming the quoted field.
    target.boxGroup = Utils.findRequiredView(source, R.id.box_group, "field 'boxGroup'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_message, "field 'tvMessage'", TextView.class);
    target.imvOptions = Utils.findRequiredViewAsType(source, R.id.imv_group_option, "field 'imvOptions'", ImageView.class);
    target.imvGroup = Utils.findRequiredViewAsType(source, R.id.imv_group, "field 'imvGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxGroup = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.imvOptions = null;
    target.imvGroup = null;

    // With the target gone, a repeat unbind fails at the check above.
    this.target = null;
  }
}
