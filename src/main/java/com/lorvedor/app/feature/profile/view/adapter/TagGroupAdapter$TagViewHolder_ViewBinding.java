/*
 * Fills the four view fields of a TagGroupAdapter.TagViewHolder from an inflated row by resource
 * id, and clears them on unbind.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class TagGroupAdapter$TagViewHolder_ViewBinding<T extends TagGroupAdapter.TagViewHolder> implements Unbinder {
  protected T target;

  public TagGroupAdapter$TagViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the row layout lacks the id, the lookup throws an exception naming the field. The typed
    // lookups also throw for a view of another class.
    target.boxGroup = Utils.findRequiredView(source, R.id.box_group, "field 'boxGroup'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_group_message, "field 'tvMessage'", TextView.class);
    target.imvDelete = Utils.findRequiredViewAsType(source, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxGroup = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.imvDelete = null;

    this.target = null;
  }
}
