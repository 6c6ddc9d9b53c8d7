/*
 * Fills the eleven view fields of a TagAdapter.TagViewHolder from an inflated tag row and clears
 * them again on unbind. Every field is looked up by its resource id in the source view. The switch
 * is fetched as a SwitchCompat and the row box as an untyped View.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class TagAdapter$TagViewHolder_ViewBinding<T extends TagAdapter.TagViewHolder> implements Unbinder {
  protected T target;

  public TagAdapter$TagViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the row layout lacks the id, the lookup throws an exception naming the field. The typed
    // lookups also throw for a view of another type.
    target.boxTag = Utils.findRequiredView(source, R.id.box_tag, "field 'boxTag'");
    target.imvTagColor = Utils.findRequiredViewAsType(source, R.id.imv_tag_color, "field 'imvTagColor'", ImageView.class);
    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
    target.tvTagMessage = Utils.findRequiredViewAsType(source, R.id.tv_tag_message, "field 'tvTagMessage'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.imvTagOptions = Utils.findRequiredViewAsType(source, R.id.imv_tag_option, "field 'imvTagOptions'", ImageView.class);
    target.imvGroup = Utils.findRequiredViewAsType(source, R.id.imv_group, "field 'imvGroup'", ImageView.class);
    target.scEnable = Utils.findRequiredViewAsType(source, R.id.sc_enable, "field 'scEnable'", SwitchCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once cleared, the binding holds no holder, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.boxTag = null;
    target.imvTagColor = null;
    target.tvTagTitle = null;
    target.tvTagMessage = null;
    target.tvEvent = null;
    target.imvTagOptions = null;
    target.imvGroup = null;
    target.scEnable = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvWeek = null;

    // Dropping the holder reference after nulling its fields lets both the views and the holder be
    // released.
    this.target = null;
  }
}
