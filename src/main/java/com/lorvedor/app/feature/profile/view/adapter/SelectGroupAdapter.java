/*
 * Shows groups as selectable rows, each with a title, a message, a round image made from member
 * photos and a check mark. createGroupViewHolder inflates each row and bindGroup fills it. One
 * click listener, shared by every row, finds the row's holder through the view tag, flips that
 * group's checked state and redraws the list. The checked state lives on the GroupModel objects,
 * so getCheckedGroups reads it back by scanning the current list.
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

public class SelectGroupAdapter extends RecyclerView.Adapter<SelectGroupAdapter.GroupViewHolder> {

    List<GroupModel> groups;
    GroupSelectListener listener;
    Context context;
    /**
     * Side length in pixels of each member photo and of the combined group image, read once from a
     * dimension resource.
     */
    int imageSize;
    /**
     * One listener for every row. Each row's view tag points at its holder, which tells the
     * listener which group was clicked.
     */
    View.OnClickListener boxClickListener = this::onGroupClick;

    public SelectGroupAdapter(Context context, GroupSelectListener listener) {
        this.listener = listener;
        this.context = context;
        imageSize = this.context.getResources().getDimensionPixelSize(R.dimen.group_item_image);
    }

    private void loadGroupImage(GroupModel group, ImageView imv) {
        List<ContactModel> members = group.getContacts();
        if(members != null) {
            int desiredWidth = imageSize;
            int desiredHeight = imageSize;
            List<Drawable> drawables = new ArrayList<>();
            // Combine the photos of at most three members
            for (ContactModel member : members) {
                // Members with no photo URI, or whose drawable fails to load, are skipped without
                // counting. For example, with five members where the second has no photo, the
                // first, third and fourth are used.
                if (!TextUtils.isEmpty(member.getPhotoUri())) {
                    Drawable drawable = ImageUtils.getDrawableFromUri(context, member.getPhotoUri());
                    if (drawable != null) {
                        drawable.setBounds(0, 0, desiredWidth, desiredHeight);
                        drawables.add(drawable);
                    }
                }
                // This check runs after each member, so the loop ends as soon as the third photo
                // is kept.
                if (drawables.size() == 3) {
                    break;
                }
            }
            if(!drawables.isEmpty()) {
                try {
                    CompositeDrawable compositeDrawable = new CompositeDrawable(drawables);
                    compositeDrawable.setBounds(0, 0, desiredWidth, desiredHeight);
                    // The combined drawable is rendered to a square bitmap of imageSize pixels.
                    // That bitmap goes to createCircularBitmap with imageSize / 2 and white, and
                    // the result becomes the row image.
                    imv.setImageBitmap(ImageUtils.createCircularBitmap(ImageUtils.drawableToBitmap(compositeDrawable, desiredWidth, desiredHeight), desiredWidth / 2, Color.WHITE));
                } catch (Exception e) {
                    // A failure while combining or converting falls back to the default avatar,
                    // the same image used when no photo loads or the member list is null.
                    e.printStackTrace();
                    imv.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
                }
            }else {
                imv.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            }
        }else {
            imv.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setGroups is called.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        bindGroup(holder, position);
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_group_view, parent, false);
        return new GroupViewHolder(rootView, boxClickListener);
    }

    public void onGroupClick(View v) {
        GroupViewHolder holder = (GroupViewHolder) v.getTag();
        // The flag is kept on the model, not the row, so it survives row recycling. Redrawing
        // every row then updates the check marks.
        holder.group.toggle();
        notifyDataSetChanged();
    }

    public void bindGroup(GroupViewHolder holder, int position) {
        GroupModel group = groups.get(position);
        holder.group = group;
        holder.tvTitle.setText(group.getName());
        holder.tvMessage.setText(group.getMessage());
        loadGroupImage(group, holder.imvGroup);
        // Both branches set the background because holders are reused. A recycled row that showed
        // a check has it cleared with resource 0.
        if(group.isChecked()) {
            holder.imvSelected.setBackgroundResource(R.drawable.ic_check_black_18dp);
        }else {
            holder.imvSelected.setBackgroundResource(0);
        }
    }

    public void setGroups(List<GroupModel> groups) {
        if(this.groups == null) {
            this.groups = new ArrayList<>();
        }
        this.groups = groups;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding the checked groups in list order.
     */
    public List<GroupModel> getCheckedGroups() {
        List<GroupModel> checkedGroups = new ArrayList<>();
        for(GroupModel group: groups) {
            if(group.isChecked()) {
                checkedGroups.add(group);
            }
        }
        return checkedGroups;
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.box_group)
        public View boxGroup;

        @BindView(R.id.tv_group_title)
        public TextView tvTitle;

        @BindView(R.id.tv_group_message)
        public TextView tvMessage;

        @BindView(R.id.imv_select)
        public ImageView imvSelected;

        @BindView(R.id.imv_group)
        public ImageView imvGroup;

        public GroupModel group;

        public GroupViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            boxGroup.setOnClickListener(clickListener);
            // Storing the holder as the tag lets onGroupClick find it. bindGroup sets holder.group
            // on each bind, so a recycled row reports its current group.
            boxGroup.setTag(this);
        }
    }

    public interface GroupSelectListener {

    }
}
