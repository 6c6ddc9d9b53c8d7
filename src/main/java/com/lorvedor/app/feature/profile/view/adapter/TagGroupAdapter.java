/*
 * Lists groups as rows with a title, a message and a delete icon. The class declares no
 * constructor or setter, so groups and clickListener are package-visible fields assigned directly.
 * Every holder gets the clickListener that is current when it is created, wired to its delete
 * icon.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.util.List;

public class TagGroupAdapter extends RecyclerView.Adapter<TagGroupAdapter.TagViewHolder> {
    List<GroupModel> groups;
    View.OnClickListener clickListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        bindTag(holder, position);
    }

    public TagViewHolder createTagViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tag_group_view, parent, false);
        // clickListener is read when a row is created, so it must be set before rows appear. A
        // later change reaches only rows created afterwards.
        return new TagViewHolder(rootView, clickListener);
    }

    public void bindTag(TagViewHolder holder, int position) {
        GroupModel group = groups.get(position);
        holder.group = group;
        holder.tvTitle.setText(group.getName());
        holder.tvMessage.setText(group.getMessage());
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.box_group)
        public View boxGroup;

        @BindView(R.id.tv_group_title)
        public TextView tvTitle;

        @BindView(R.id.tv_group_message)
        public TextView tvMessage;

        @BindView(R.id.imv_delete)
        public ImageView imvDelete;

        public GroupModel group;

        public TagViewHolder(View v, View.OnClickListener clickListener) {
            super(v);
            ButterKnife.bind(this, v);
            imvDelete.setOnClickListener(clickListener);
            // With the holder as tag, the shared listener can read holder.group, which bindTag
            // refreshes on each bind.
            imvDelete.setTag(this);
        }
    }
}
