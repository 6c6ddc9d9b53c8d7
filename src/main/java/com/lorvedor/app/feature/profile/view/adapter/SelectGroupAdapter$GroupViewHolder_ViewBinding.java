/*
 * Fills the view fields of a SelectGroupAdapter.GroupViewHolder from an inflated row and clears
 * them again. The constructor finds each view by resource id in the source view and stores it on
 * the holder. unbind drops those references and the holder, and it may run only once.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class SelectGroupAdapter$GroupViewHolder_ViewBinding<T extends SelectGroupAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public SelectGroupAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout.
    // The typed lookups also throw when the view has another type.
    target.boxGroup = Utils.findRequiredView(source, R.id.box_group, "field 'boxGroup'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_message, "field 'tvMessage'", TextView.class);
    target.imvSelected = Utils.findRequiredViewAsType(source, R.id.imv_select, "field 'imvSelected'", ImageView.class);
    target.imvGroup = Utils.findRequiredViewAsType(source, R.id.imv_group, "field 'imvGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxGroup = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.imvSelected = null;
    target.imvGroup = null;

    this.target = null;
  }
}
