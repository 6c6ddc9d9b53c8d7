/*
 * RecyclerView adapter that shows MoreModel rows with a title, a description and a logo loaded by
 * Universal Image Loader, and reports a tap on a row to an OnMoreClickListener. Each new row gets
 * one shared click listener; bindModel fills the row and stores its model on the holder, which the
 * listener reads back through the view tag.
 */
package com.lorvedor.app.feature.more.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.MoreModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

public class MoreAdapter extends RecyclerView.Adapter {

    List<MoreModel> models;
    OnMoreClickListener listener;
    /**
     * One listener serves every row: it recovers the holder from the clicked view's tag and
     * reports holder.model, the model from the latest bind, so a recycled row reports its current
     * item. A null listener makes taps do nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (listener != null) {
                listener.onMoreClick(holder.model);
            }
        }
    };

    public MoreAdapter(OnMoreClickListener listener) {
        this.models = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // setModels accepts null, so a null list counts as zero rows and bindModel is never
        // reached for it.
        return models == null ? 0 : models.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_more, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindModel((ViewHolder) holder, position);
    }

    public void bindModel(ViewHolder holder, int position) {
        MoreModel model = models.get(position);
        holder.model = model;
        holder.mTitleText.setText(model.getName());
        holder.mDescriptionText.setText(model.getDescription());
        ImageLoader.getInstance().displayImage(model.getImage(), holder.mLogoImage);
    }

    public void setModels(List<MoreModel> models) {
        // The list is kept by reference, not copied; changes made to it later show only after
        // another notify call.
        this.models = models;
        notifyDataSetChanged();
    }

    public interface OnMoreClickListener {
        void onMoreClick(MoreModel more);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle) public TextView mTitleText;
        @BindView(R.id.tvDescription) public TextView mDescriptionText;
        @BindView(R.id.imvLogo) public ImageView mLogoImage;
        @BindView(R.id.boxMore) public View mMoreView;

        public MoreModel model;

        public ViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            // The annotated fields are null until ButterKnife.bind fills them, so this must come
            // before mMoreView is used.
            ButterKnife.bind(this, itemView);

            mMoreView.setOnClickListener(clickListener);
            mMoreView.setTag(this);
        }
    }
}
