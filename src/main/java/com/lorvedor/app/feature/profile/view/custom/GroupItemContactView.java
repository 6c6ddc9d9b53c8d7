/*
 * One chip in a contact strip. It is either an add button, set up by showAddMode, or a contact,
 * set up by setContactModel followed by bind. bind shows the contact's photo from its URI, or,
 * when there is none, a tinted circle with the first letter of the name. Tapping the photo toggles
 * the delete icon. Delete posts a ContactItem wrapping this contact and add posts SELECT_CONTACT,
 * both on the default EventBus, so subscribers there do the actual work.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

import java.util.Random;

import unnamed.ContactItem;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageUtils;
import unnamed.ActionType;

public class GroupItemContactView extends CustomView {

    @BindView(R.id.imv_contact_photo)
    ImageView imvContactPhoto;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.imv_delete)
    ImageView imvDelete;
    @BindView(R.id.imv_add)
    ImageView imvAdd;
    @BindView(R.id.tvIndex)
    TextView tvIndex;
    /**
     * Stays null in add mode, and GroupContactView.removeContact relies on that to skip the add
     * item.
     */
    ContactModel contactModel;

    public GroupItemContactView(Context context) {
        super(context);
    }

    public GroupItemContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupItemContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixed tint used when the contact has no photo URI at all.
     */
    private int getColor() {
        return Color.parseColor("#A5D6A7");
    }

    /**
     * Used when a URI exists but yields no bitmap, so the tint changes on every bind; each channel
     * falls between 0 and 254.
     */
    private int getRandomColor() {
        Random rnd = new Random();
        return Color.rgb(rnd.nextInt(255), rnd.nextInt(255), rnd.nextInt(255));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_group_item_contact;
    }

    @Override
    protected void reset() {
        super.reset();
    }

    public void showAddMode() {
        imvContactPhoto.setVisibility(View.GONE);
        // Disabled as well as hidden, so the add item cannot post a delete that would carry a null
        // contact.
        imvDelete.setEnabled(false);
        imvDelete.setVisibility(View.GONE);
        tvContactName.setVisibility(View.GONE);
        imvAdd.setVisibility(View.VISIBLE);
    }

    /**
     * setContactModel must be called first, since every branch reads contactModel.
     */
    public void bind() {
        imvAdd.setVisibility(View.GONE);
        imvDelete.setVisibility(View.GONE);
        // Three outcomes: no URI gives a letter on the fixed-tint circle, a URI with no bitmap
        // gives a letter on a random-tint circle, and a loaded bitmap is shown as the photo.
        if (TextUtils.isEmpty(contactModel.getPhotoUri())) {
            // The first character is uppercased, e.g. "alice" gives "A"; an empty name gives "".
            String name = TextUtils.isEmpty(contactModel.getName())
                    ? "" : contactModel.getName().substring(0, 1).toUpperCase();
            tvIndex.setText(name);
            Drawable drawable = getResources().getDrawable(R.drawable.xml_circle);
            drawable.setColorFilter(getColor(), PorterDuff.Mode.SRC_ATOP);
            // The circle goes in as the background, and tvIndex supplies the letter shown with it.
            imvContactPhoto.setBackgroundDrawable(drawable);
        } else {
            Bitmap bitmap = ImageUtils.getBitmapFromUri(getContext(), contactModel.getPhotoUri());
            if (bitmap == null) {
                String name = TextUtils.isEmpty(contactModel.getName())
                        ? "" : contactModel.getName().substring(0, 1).toUpperCase();
                tvIndex.setText(name);
                Drawable drawable = getResources().getDrawable(R.drawable.xml_circle);
                drawable.setColorFilter(getRandomColor(), PorterDuff.Mode.SRC_ATOP);
                imvContactPhoto.setBackgroundDrawable(drawable);
            } else {
                imvContactPhoto.setImageBitmap(bitmap);
            }
        }

        // An empty name leaves whatever text tvContactName already had.
        if (!TextUtils.isEmpty(contactModel.getName())) {
            tvContactName.setText(contactModel.getName());
        }
    }

    @OnClick(R.id.imv_contact_photo)
    public void onContactPhotoClick() {
        // Only this chip's delete icon changes; other chips keep theirs.
        if (imvDelete.getVisibility() == View.VISIBLE) {
            imvDelete.setVisibility(View.GONE);
        } else {
            imvDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imv_delete)
    public void onDeleteClick() {
        // Subscribers receive the exact contact to act on inside the ContactItem.
        EventBus.getDefault().post(new ContactItem(contactModel));
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        EventBus.getDefault().post(ActionType.SELECT_CONTACT);
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    public ContactModel getContactModel() {
        return contactModel;
    }
}
