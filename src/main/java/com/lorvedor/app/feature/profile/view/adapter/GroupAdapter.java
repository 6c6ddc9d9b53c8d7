/*
 * Shows GroupModel rows with a title holding the contact count, the group message and a round
 * image built from contact photos. Two shared listeners serve every row: the row body reports
 * onGroupClick and the options icon reports onGroupOptionClick. Each finds its holder through the
 * clicked view's tag and the group through the holder, which bindGroup updates on every bind. The
 * image size is read once from a dimension resource in the constructor and used for every photo's
 * bounds and for the final circle.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompositeDrawable;
import unnamed.ImageUtils;

public class GroupAdapter extends RecyclerView.Adapter {
    List<GroupModel> groups;
    GroupClickListener listener;
    Context context;
    /**
     * Side length in pixels of the square group image, read from R.dimen.group_item_image.
     */
    int itemImageSize;


    View.OnClickListener contentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                GroupViewHolder holder = (GroupViewHolder) v.getTag();
                listener.onGroupClick(holder.group);
            }
        }
    };

    View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                GroupViewHolder holder = (GroupViewHolder) v.getTag();
                listener.onGroupOptionClick(holder.group);
            }
        }
    };

    public GroupAdapter(Context context, GroupClickListener groupClickListener) {
        this.listener = groupClickListener;
        this.context = context;
        // The context must be non-null here, since its resources are read immediately.
        this.itemImageSize = this.context.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    private void loadGroupImage(GroupModel groupInfo, ImageView groupImageView) {
        // Three outcomes: null contacts give the avatar icon, contacts with no loadable photo give
        // the group icon, and otherwise the photos are merged into one circular bitmap.
        final List<ContactModel> contacts = groupInfo.getContacts();
        if (contacts != null) {
            List<Drawable> drawables = new ArrayList<>();
            // Combine at most three contact photos into the group image
            for (final ContactModel contactInfo : contacts) {
                // Contacts with an empty URI or an undecodable photo are skipped and do not count
                // toward the limit.
                if (!TextUtils.isEmpty(contactInfo.getPhotoUri())) {
                    Drawable drawable = ImageUtils.getDrawableFromUri(context, contactInfo.getPhotoUri());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, itemImageSize, itemImageSize);
                        drawables.add(drawable);
                    }
                }
                // The check follows each contact, so with five contacts whose second has no photo,
                // the photos of the first, third and fourth are used and the loop stops after the
                // fourth.
                if (drawables.size() == 3) {
                    break;
                }
            }
            if (!drawables.isEmpty()) {
                try {
                    CompositeDrawable drawable = new CompositeDrawable(drawables);
                    drawable.setBounds(0, 0, itemImageSize, itemImageSize);
                    // The composite is drawn into a bitmap itemImageSize pixels on each side and
                    // passed to createCircularBitmap with half that size and Color.WHITE; a 96 px
                    // size would give 48.
                    groupImageView.setImageBitmap(ImageUtils.createCircularBitmap(
                            ImageUtils.drawableToBitmap(drawable, itemImageSize, itemImageSize),
                            itemImageSize / 2, Color.WHITE));
                } catch (Exception ex) {
                    // On failure the stack trace is printed and the row shows the group icon.
                    ex.printStackTrace();
                    groupImageView.setImageResource(R.drawable.ic_group_grey_500_48dp);
                }
            } else {
                groupImageView.setImageResource(R.drawable.ic_group_grey_500_48dp);
            }
        } else {
            groupImageView.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
        }
    }

    @Override
    public int getItemCount() {
        return this.groups == null ? 0 : this.groups.size();
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.adapter_group_view, parent, false);
        return new GroupViewHolder(itemView, contentClickListener, optionClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

    public void bindGroup(final GroupViewHolder holder, int position) {
        final GroupModel groupInfo = this.groups.get(position);
        holder.group = groupInfo;
        final List<ContactModel> contacts = groupInfo.getContacts();
        int contactSize = contacts != null ? contacts.size() : 0;
        // Null contacts count as zero, so a group named Family with four contacts shows Family(4)
        // and one without a list shows Family(0).
        holder.tvTitle.setText(groupInfo.getName() + "(" + contactSize + ")");
        holder.tvMessage.setText(groupInfo.getMessage());
        // The image is rebuilt from the contacts' photos on every bind, on the binding thread.
        loadGroupImage(groupInfo, holder.imvGroup);
    }

    public void setGroups(List<GroupModel> data) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        // The passed list reference is kept as is; a null list later counts as zero rows.
        this.groups = data;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent, viewType);
    }

    public interface GroupClickListener {
        void onGroupOptionClick(GroupModel groupInfo);

        void onGroupClick(GroupModel groupInfo);
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupModel group;
        @BindView(R.id.box_group)
        public View boxGroup;
        @BindView(R.id.tv_group_title)
        public TextView tvTitle;
        @BindView(R.id.tv_group_message)
        public TextView tvMessage;
        @BindView(R.id.imv_group_option)
        public ImageView imvOptions;
        @BindView(R.id.imv_group)
        public ImageView imvGroup;

        public GroupViewHolder(View itemView, View.OnClickListener contentListener, View.OnClickListener optionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both clickable views carry the holder as their tag, which the two adapter listeners
            // read back to find the bound group.
            this.imvOptions.setOnClickListener(optionListener);
            this.imvOptions.setTag(this);
            this.boxGroup.setOnClickListener(contentListener);
            this.boxGroup.setTag(this);
        }
    }
}
