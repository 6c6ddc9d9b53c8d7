/*
 * Links the five view fields of ContactAdapter.ViewHolder to views inside one contact row and
 * clears them again on unbind. A second unbind call fails because the target is dropped at the end
 * of the first.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ContactAdapter$ViewHolder_ViewBinding<T extends ContactAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ContactAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Missing ids or views of another type make the lookup throw, with the quoted field named in
    // the message.
    target.imvContact = Utils.findRequiredViewAsType(source, R.id.imv_contact, "field 'imvContact'", ImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.boxContact = Utils.findRequiredView(source, R.id.box_contact, "field 'boxContact'");
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imvCheck'", ImageView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvContact = null;
    target.tvContactName = null;
    target.boxContact = null;
    target.imvCheck = null;
    target.tvContactPhone = null;

    // Dropping the target makes a repeat unbind hit the check above.
    this.target = null;
  }
}
