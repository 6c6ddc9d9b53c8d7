/*
 * Fills the three view fields of a TemplateMessageAdapter.ViewHolder by resource id and clears
 * them on unbind, which may run only once.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class TemplateMessageAdapter$ViewHolder_ViewBinding<T extends TemplateMessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TemplateMessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If the row layout lacks the id, the lookup throws an exception naming the field. It also
    // throws for a view that is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.boxTemplate = Utils.findRequiredView(source, R.id.boxTemplate, "field 'boxTemplate'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMessage = null;
    target.tvTitle = null;
    target.boxTemplate = null;

    this.target = null;
  }
}
