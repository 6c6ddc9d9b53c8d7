/*
 * Shows scheduled messages in a RecyclerView, one row per ScheduleModel, and reports taps back
 * through OnScheduleActionListener. Each ViewHolder tags its clickable views with itself, so the
 * two listeners shared by every row can find the model that row shows. onBindViewHolder fills in
 * the texts and a status colour, plus the repeat details for repeating schedules. setItems
 * replaces the whole list at once.
 */
package com.lorvedor.app.feature.schedule.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.config.Common.Schedule.RepeatMode;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    /**
     * Null until setItems runs. getItemCount reports 0 while it is null, so no row is bound
     * against a null list.
     */
    private List<ScheduleModel> items;

    private OnScheduleActionListener listener;

    public ScheduleAdapter(Context context, OnScheduleActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * One instance serves every row. The view's tag, set in the ViewHolder constructor, leads back
     * to the holder and the model it currently shows.
     */
    private View.OnClickListener boxClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            if (listener != null) {
                ViewHolder holder = (ViewHolder) view.getTag();
                listener.onScheduleClick(holder.model);
            }
        }
    };

    private View.OnClickListener optionClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            if (listener != null) {
                ViewHolder holder = (ViewHolder) view.getTag();
                listener.onOptionClick(holder.model);
            }
        }
    };

    @Override
    public ScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_schedule_view, parent, false);
        return new ScheduleAdapter.ViewHolder(view, boxClickListener, optionClickListener);
    }

    @Override
    public void onBindViewHolder(ScheduleAdapter.ViewHolder holder, int position) {
        ScheduleModel schedule = items.get(position);

        // Stored on the holder so that a click reports the model the row shows now, not the one it
        // showed before it was recycled.
        holder.model = schedule;

        holder.tvContact.setText(schedule.getDisplayContacts());
        holder.tvMessage.setText(schedule.getMessage());
        holder.tvTime.setText(schedule.getDisplayTime());
        holder.tvDate.setText(schedule.getDisplayDate());
        // By operator precedence this reads as !enabled || (sent && repeat). A disabled schedule,
        // or a sent repeating one, is grey. An enabled unsent schedule, or an enabled sent
        // one-off, is green.
        holder.viewStatus.setBackgroundColor(!schedule.isEnabled() || schedule.isSend() && schedule.isRepeat() ? Color.parseColor("#757575") : Color.parseColor("#4CAF50"));
        holder.boxRepeated.setVisibility(schedule.isRepeat() ? View.VISIBLE : View.GONE);


        if (schedule.isRepeat()) {
            DaysOfWeek daysOfWeek = schedule.getDaysOfWeek();
            // Every case sets tvWeek, because a recycled row keeps its last visibility. Only
            // WEEKLY can show it, and only when daysOfWeek exists and the display text is not
            // empty.
            switch (schedule.getRepeatMode()) {
                case RepeatMode.DAILY:
                    holder.tvWeek.setVisibility(View.GONE);
                    break;
                case RepeatMode.WEEKLY:
                    holder.tvWeek.setVisibility(View.GONE);
                    if (daysOfWeek != null) {
                        String weekText = schedule.getDisplayDayOfWeek();

                        if (!TextUtils.isEmpty(weekText)) {
                            holder.tvWeek.setVisibility(View.VISIBLE);
                            holder.tvWeek.setText(weekText);
                        }
                    }
                    break;
                case RepeatMode.MONTHLY:
                    holder.tvWeek.setVisibility(View.GONE);
                    break;
                case RepeatMode.YEARLY:
                    holder.tvWeek.setVisibility(View.GONE);
                    break;
            }
            holder.tvRepeated.setText(schedule.getDisplayRepeated());
        }
    }

    /**
     * The given list is kept by reference and every row is bound again. Passing null makes the
     * count 0.
     */
    public void setItems(List<ScheduleModel> items) {

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items = items;

        notifyDataSetChanged();
    }

    public interface OnScheduleActionListener {

        void onScheduleClick(ScheduleModel model);

        void onOptionClick(ScheduleModel model);
    }


    /**
     * Holds one row's views. model is filled in by onBindViewHolder and read by the adapter's
     * click listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ScheduleModel model;

        @BindView(R.id.boxSchedule)
        View boxSchedule;
        @BindView(R.id.tvContact)
        TextView tvContact;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.imvOption)
        ImageView imvOption;

        @BindView(R.id.viewStatus)
        View viewStatus;

        @BindView(R.id.boxRepeated)
        View boxRepeated;
        @BindView(R.id.tvRepeated)
        TextView tvRepeated;
        @BindView(R.id.tvWeek)
        TextView tvWeek;

        ViewHolder(View itemView, View.OnClickListener boxClickListener, View.OnClickListener optionClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            boxSchedule.setOnClickListener(boxClickListener);
            // The holder itself is the tag that boxClickListener and optionClickListener cast back
            // to ViewHolder.
            boxSchedule.setTag(this);

            imvOption.setOnClickListener(optionClickListener);
            imvOption.setTag(this);
        }
    }
}
