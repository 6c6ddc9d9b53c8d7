/*
 * A chip for a whole group, built from the same layout as the contact chip. bind shows the group
 * name and a circular picture composed from up to three member photos, falling back to a default
 * avatar. The photo tap, delete and add work like the contact chip's, except that delete posts a
 * GroupItem and add posts SELECT_GROUP on the default EventBus. imageSize is read from a dimension
 * resource in every constructor and sizes each member drawable and the final bitmap.
 */
package com.lorvedor.app.feature.profile.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.view.CustomView;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.CompositeDrawable;
import org.greenrobot.eventbus.EventBus;
import unnamed.GroupItem;
import unnamed.ImageUtils;

public class GroupItemView extends CustomView {

    @BindView(R.id.imv_contact_photo)
    ImageView imvContactPhoto;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.imv_delete)
    ImageView imvDelete;
    @BindView(R.id.imv_add)
    ImageView imvAdd;
    /**
     * Pixel size read from group_item_image by init, used as both width and height.
     */
    int imageSize;
    GroupModel groupModel;
    /**
     * Kept for loading member drawables in loadGroupImage.
     */
    Context context;

    public GroupItemView(Context context) {
        super(context);
        init(context);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    /**
     * Goes through the members in order, keeping each drawable whose URI is non-empty and loads,
     * and stops at three. For example, with five members where the second has no URI and the third
     * fails to load, the first, fourth and fifth are used.
     */
    private void loadGroupImage(GroupModel groupModel, ImageView imageView) {
        List<ContactModel> contactModels = groupModel.getContacts();
        if (contactModels == null) {
            imageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            return;
        }
        // The size check runs after each member, so the loop ends as soon as three drawables are
        // collected.
        int maxSize = 3;
        int width = imageSize;
        int height = imageSize;
        List<Drawable> drawableArray = new ArrayList<>();
        for (ContactModel contactModel : contactModels) {
            if (!TextUtils.isEmpty(contactModel.getPhotoUri())) {
                Drawable drawable =
                        ImageUtils.getDrawableFromUri(context, contactModel.getPhotoUri());
                if (drawable != null) {
                    // Each member drawable is given the full image square before composing.
                    drawable.setBounds(0, 0, width, height);
                    drawableArray.add(drawable);
                }
            }
            if (drawableArray.size() == maxSize) {
                break;
            }
        }

        if (!drawableArray.isEmpty()) {
            // Any exception while composing or converting is printed, and the image view keeps
            // whatever it showed before.
            try {
                CompositeDrawable compositeDrawable = new CompositeDrawable(drawableArray);
                compositeDrawable.setBounds(0, 0, width, height);
                Bitmap groupImage = ImageUtils.drawableToBitmap(compositeDrawable, width, height);
                // Half the width goes to the circular step, e.g. 48 for a 96-pixel image, with
                // white as the colour argument.
                groupImage = ImageUtils.createCircularBitmap(groupImage, width / 2, Color.WHITE);
                imageView.setImageBitmap(groupImage);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            // When no member has a usable photo, the default avatar is shown, as for a null member
            // list.
            imageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
        }
    }

    @Override
    protected int getLayoutId() {
        // Shares the contact chip's layout.
        return R.layout.cs_group_item_contact;
    }

    @Override
    protected void reset() {
        super.reset();
    }

    public void showAddMode() {
        imvContactPhoto.setVisibility(View.GONE);
        imvDelete.setEnabled(false);
        imvDelete.setVisibility(View.GONE);
        tvContactName.setVisibility(View.GONE);
        imvAdd.setVisibility(View.VISIBLE);
    }

    /**
     * setGroupModel must be called first, since both the name and the image read groupModel.
     */
    public void bind() {
        imvAdd.setVisibility(View.GONE);
        imvDelete.setVisibility(View.GONE);
        // An empty name leaves the previous text in place.
        if (!TextUtils.isEmpty(groupModel.getName())) {
            tvContactName.setText(groupModel.getName());
        }
        loadGroupImage(groupModel, imvContactPhoto);
    }

    @OnClick(R.id.imv_contact_photo)
    public void onContactPhotoClick() {
        if (imvDelete.getVisibility() == View.VISIBLE) {
            imvDelete.setVisibility(View.GONE);
        } else {
            imvDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imv_delete)
    public void onDeleteClick() {
        // Subscribers receive this group inside the GroupItem.
        EventBus.getDefault().post(new GroupItem(groupModel));
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        EventBus.getDefault().post(ActionType.SELECT_GROUP);
    }

    public void setGroupModel(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }
}
