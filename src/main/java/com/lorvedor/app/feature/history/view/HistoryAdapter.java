/*
 * Turns a list of HistoryModel entries into RecyclerView rows. setModels swaps in the list and
 * refreshes the view. onCreateViewHolder inflates adapter_history_view into a ViewHolder whose
 * fields are bound when it is built. onBindViewHolder fills in the message, the sender label and
 * the formatted time for one position.
 */
package com.lorvedor.app.feature.history.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.model.history.HistoryModel;
import com.roxwin.airmessenger.R;

import java.util.List;

import unnamed.DateFormatter;

public class HistoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until setModels is first called; getItemCount then reports zero, so no row is bound.
     */
    private List<HistoryModel> models;

    public void bindHistory(HistoryAdapter.ViewHolder holder, int position) {
        HistoryModel model = models.get(position);
        holder.tvMessage.setText(model.getMessage());
        // Rows for saved contacts show the contact name and all other rows show the raw phone
        // number; TextUtils.isEmpty treats both null and "" as having no contact.
        if (TextUtils.isEmpty(model.getContactId())) {
            holder.tvPhoneNumber.setText(model.getPhoneNumber());
        } else {
            holder.tvPhoneNumber.setText(model.getContactName());
        }
        // Day, abbreviated month and four-digit year, then a twelve-hour time with an AM/PM
        // marker.
        holder.tvTime.setText(DateFormatter.format(model.getTime(), "dd MMM yyyy - hh:mm a"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because inflateViewHolder creates only HistoryAdapter.ViewHolder
        // instances.
        bindHistory((HistoryAdapter.ViewHolder) viewHolder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_view, parent, false);
        return new ViewHolder(itemView);
    }

    public void setModels(List<HistoryModel> models) {
        // The list is stored by reference, and notifyDataSetChanged redraws every row.
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPhoneNumber)
        TextView tvPhoneNumber;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
