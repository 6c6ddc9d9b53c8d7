/*
 * Shows ContactModel rows with name, phone, a check mark and a photo in a RecyclerView. Every row
 * shares one click listener on its boxContact view, and each holder puts itself in that view's
 * tag. Binding stores the current contact in the holder, so a click on a recycled row reports the
 * contact shown now. setContacts keeps the caller's list reference and refreshes all rows.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.contact.ContactModel;
import com.roxwin.airmessenger.R;

import java.util.List;

import unnamed.ImageUtils;

public class ContactAdapter extends RecyclerView.Adapter {
    Context context;
    List<ContactModel> contacts;
    ContactClickListener listener;

    /**
     * Clicks are ignored when no listener was passed to the constructor.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                listener.onContactClick(viewHolder.contact);
            }
        }
    };

    public ContactAdapter(Context context, ContactClickListener contactClickListener) {
        this.context = context;
        this.listener = contactClickListener;
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows, so the view can be attached before data arrives.
        return this.contacts == null ? 0 : this.contacts.size();
    }

    public ViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.adapter_contact_view, parent, false);
        return new ViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContact((ViewHolder) holder, position);
    }

    public void bindContact(final ViewHolder holder, int position) {
        final ContactModel contactInfo = this.contacts.get(position);
        holder.contact = contactInfo;
        holder.tvContactName.setText(contactInfo.getName());
        holder.tvContactPhone.setText(contactInfo.getPhoneNumber());
        // INVISIBLE rather than GONE keeps the check mark's space in the layout for unchecked
        // rows.
        holder.imvCheck.setVisibility(contactInfo.isChecked() ? View.VISIBLE : View.INVISIBLE);

        // The default icon is shown both when there is no photo URI and when decoding it returns
        // null; the bitmap is read during binding, on the thread that binds.
        if (TextUtils.isEmpty(contactInfo.getPhotoUri())) {
            holder.imvContact.setImageResource(R.drawable.ic_account_circle_black_48dp);
        } else {
            Bitmap bitmap = ImageUtils.getBitmapFromUri(this.context, contactInfo.getPhotoUri());
            if (bitmap == null) {
                holder.imvContact.setImageResource(R.drawable.ic_account_circle_black_48dp);
            } else {
                holder.imvContact.setImageBitmap(bitmap);
            }
        }
    }

    public void setContacts(List<ContactModel> data) {
        this.contacts = data;
        // Every row is redrawn on each call, since no finer change notification is sent.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    public interface ContactClickListener {
        void onContactClick(ContactModel contactInfo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ContactModel contact;
        @BindView(R.id.imv_contact)
        public ImageView imvContact;
        @BindView(R.id.tv_contact_name)
        public TextView tvContactName;
        @BindView(R.id.tv_contact_phone)
        public TextView tvContactPhone;
        @BindView(R.id.box_contact)
        public View boxContact;
        @BindView(R.id.imv_check)
        public ImageView imvCheck;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            // Binding must come first, since boxContact is null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            this.boxContact.setOnClickListener(clickListener);
            // The holder itself is the tag that clickListener reads back.
            this.boxContact.setTag(this);
        }
    }

}
