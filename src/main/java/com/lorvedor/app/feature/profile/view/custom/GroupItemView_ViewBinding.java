/*
 * Binds four views of GroupItemView and connects the photo, delete and add clicks to their
 * handlers through debouncing listeners. No tvIndex is bound, which matches GroupItemView's
 * fields. unbind nulls the fields, removes the three listeners and clears the target, so a second
 * unbind throws IllegalStateException.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class GroupItemView_ViewBinding<T extends com.lorvedor.app.feature.profile.view.custom.GroupItemView> implements Unbinder
{
  protected T target;

  private View contactPhotoView;

  private View deleteView;

  private View addView;

  public GroupItemView_ViewBinding(final T target, View source)
  {
    this.target = target;

    View view;
    // Found as a plain View and then cast, so a missing id or a wrong type fails with the named
    // field.
    view = Utils.findRequiredView(source, R.id.imv_contact_photo, "field 'imvContactPhoto' and method 'onContactPhotoClick'");
    target.imvContactPhoto = Utils.castView(view, R.id.imv_contact_photo, "field 'imvContactPhoto'", ImageView.class);
    // Stored here so unbind can detach the listener without going through the target.
    contactPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onContactPhotoClick();
      }
    });
    // The name view only displays text and gets no listener.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_delete, "field 'imvDelete' and method 'onDeleteClick'");
    target.imvDelete = Utils.castView(view, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
    deleteView = view;
    // Same debounced routing as the photo, here to onDeleteClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_add, "field 'imvAdd' and method 'onAddClick'");
    target.imvAdd = Utils.castView(view, R.id.imv_add, "field 'imvAdd'", ImageView.class);
    addView = view;
    // Same debounced routing, here to onAddClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onAddClick();
      }
    });
  }

  @Override public void unbind()
  {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvContactPhoto = null;
    target.tvContactName = null;
    target.imvDelete = null;
    target.imvAdd = null;

    // Listeners are removed after the fields are nulled, using this binding's own references.
    contactPhotoView.setOnClickListener(null);
    contactPhotoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
