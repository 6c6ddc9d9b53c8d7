/*
 * Lists schedule tags as rows with a title, an enable switch, a time range and either a date range
 * or a set of week days. createTagViewHolder inflates each row and gives it three listeners shared
 * by all rows. Each listener finds the row's holder through the view tag and reports holder.tag to
 * the TagActionListener. bindTag fills a row from the tag at its position and picks the date or
 * week line from the tag's run mode. Flipping the switch writes the new state into the tag before
 * the listener is told.
 */
package com.lorvedor.app.feature.profile.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.DateFormatter;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    private List<TagModel> tags;
    private TagActionListener listener;
    private Context context;

    /**
     * Row clicks do nothing when no listener was given. Otherwise the clicked row's current tag is
     * passed on.
     */
    private View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener != null) {
                TagViewHolder holder = (TagViewHolder) v.getTag();
                listener.onTagClick(holder.tag);
            }
        }
    };

    /**
     * Uses the same holder lookup as the row click, for the options icon.
     */
    private View.OnClickListener optionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(listener != null) {
                TagViewHolder holder = (TagViewHolder) v.getTag();
                listener.onOptionsClick(holder.tag);
            }
        }
    };

    /**
     * Kept as one field so that bindTag can detach and reattach this same instance around
     * setChecked.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener = this::onTagCheckedChanged;

    public TagAdapter(Context context, TagActionListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * The enabled flag is written to the tag only when a listener exists. It is written before
     * onTagToggled runs, so the listener sees the new state.
     */
    public void onTagCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if(listener != null) {
            TagViewHolder holder = (TagViewHolder) compoundButton.getTag();
            holder.tag.setEnabled(checked);
            listener.onTagToggled(holder.tag);
        }
    }

    /**
     * Orders two Integers ascending, returning 1, -1 or 0. Used to sort week-day numbers before
     * they are named.
     */
    public static int compareIntegers(Integer a, Integer b) {
        return (a > b) ? 1 : (a < b) ? -1 : 0;
    }

    /**
     * Sorts the given list in place, then appends a three-letter name and a space for each day.
     * For example, [4, 2] becomes [2, 4] and yields "Mon Wed ". Numbers outside Calendar.SUNDAY to
     * Calendar.SATURDAY add nothing, duplicates are named twice, and a null or empty list gives an
     * empty string.
     */
    private String formatWeekDays(List<Integer> weekDays) {
        StringBuilder weekDayBuilder = new StringBuilder();
        if(weekDays != null && !weekDays.isEmpty()) {
            Collections.sort(weekDays, TagAdapter::compareIntegers);
            for (int weekDay: weekDays) {
                switch (weekDay) {
                    case Calendar.SUNDAY:
                        weekDayBuilder.append("Sun ");
                        break;
                    case Calendar.MONDAY:
                        weekDayBuilder.append("Mon ");
                        break;
                    case Calendar.TUESDAY:
                        weekDayBuilder.append("Tue ");
                        break;
                    case Calendar.WEDNESDAY:
                        weekDayBuilder.append("Wed ");
                        break;
                    case Calendar.THURSDAY:
                        weekDayBuilder.append("Thu ");
                        break;
                    case Calendar.FRIDAY:
                        weekDayBuilder.append("Fri ");
                        break;
                    case Calendar.SATURDAY:
                        weekDayBuilder.append("Sat ");
                        break;
                }
            }
        }
        return weekDayBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setTags.
        return tags == null ? 0 : tags.size();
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
                .inflate(R.layout.adapter_tag_view, parent, false);
        return new TagViewHolder(rootView, tagClickListener, optionsClickListener, checkChangeListener);
    }

    public void bindTag(TagViewHolder holder, int position) {
        TagModel tag = tags.get(position);
        // The holder keeps the bound tag, so the shared listeners report the row's current item
        // after recycling.
        holder.tag = tag;
        holder.tvTagTitle.setText(tag.getTagTitle());
        // The listener is off while the switch takes this tag's state, so binding reports no toggle.
        holder.scEnable.setOnCheckedChangeListener(null);
        holder.scEnable.setChecked(tag.isEnabled());
        holder.scEnable.setOnCheckedChangeListener(checkChangeListener);

        // Both ends of the time range are always shown, as "from - to" with the pattern hh:mm a.
        String timeLabel = String.format("%s - %s", DateFormatter.format(tag.getTimeFrom(), "hh:mm a"),
                DateFormatter.format(tag.getTimeTo(), "hh:mm a"));
        holder.tvTime.setText(timeLabel);

        switch (tag.getRunByMode()) {
            // Runs within a date range
            case Common.Tag.RUN_BY_DATE:
                // A date of 0 counts as unset. If either end is 0, neither the date line nor the
                // week line is shown.
                if(tag.getDateFrom() != 0 && tag.getDateTo() != 0) {
                    String dateLabel = String.format("%s - %s", DateFormatter.format(tag.getDateFrom(), "MMM dd, yyy"),
                            DateFormatter.format(tag.getDateTo(), "MMM dd, yyy"));
                    holder.tvDate.setText(dateLabel);
                    holder.tvDate.setVisibility(View.VISIBLE);
                    // Each branch sets the visibility of both lines because holders are reused and
                    // may still show a line from a tag of another mode.
                    holder.tvWeek.setVisibility(View.GONE);
                }else {
                    holder.tvDate.setVisibility(View.GONE);
                    holder.tvWeek.setVisibility(View.GONE);
                }
                break;
            // Runs on the selected week days, stored as "|"-separated day numbers
            case Common.Tag.RUN_BY_WEEK:
                String selectedWeek = tag.getWeekDays();
                if(!TextUtils.isEmpty(selectedWeek)) {
                    selectedWeek = selectedWeek.trim();
                    // The pattern [|] matches a literal bar, since a bare | in a regular
                    // expression means alternation. For example, "3|1" gives "Sun Tue " after
                    // sorting.
                    String[] separatedWeek = selectedWeek.split("[|]");
                    List<Integer> selectedDays = new ArrayList<>();
                    for(String week: separatedWeek) {
                        // Each piece must be a whole number, or Integer.parseInt throws
                        // NumberFormatException. Spaces around a bar count too, since only the
                        // ends of the whole string were trimmed.
                        selectedDays.add(Integer.parseInt(week));
                    }
                    holder.tvWeek.setText(formatWeekDays(selectedDays));
                    holder.tvWeek.setVisibility(View.VISIBLE);
                    holder.tvDate.setVisibility(View.GONE);
                }else {
                    holder.tvWeek.setVisibility(View.GONE);
                    holder.tvDate.setVisibility(View.GONE);
                }
                break;
            // Other run modes show neither the date nor the week line.
            default:
                holder.tvDate.setVisibility(View.GONE);
                holder.tvWeek.setVisibility(View.GONE);
                break;
        }
    }

    public void setTags(List<TagModel> tags) {
        if(this.tags == null) {
            this.tags = new ArrayList<>();
        }
        // The given list is stored as is, and every row is redrawn.
        this.tags = tags;
        notifyDataSetChanged();
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.box_tag)
        public View boxTag;

        @BindView(R.id.imv_tag_color)
        public ImageView imvTagColor;

        @BindView(R.id.tv_tag_title)
        public TextView tvTagTitle;

        @BindView(R.id.tv_tag_message)
        public TextView tvTagMessage;

        @BindView(R.id.tv_event)
        public TextView tvEvent;

        @BindView(R.id.imv_tag_option)
        public ImageView imvTagOptions;

        @BindView(R.id.imv_group)
        public ImageView imvGroup;

        @BindView(R.id.sc_enable)
        public SwitchCompat scEnable;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_week)
        public TextView tvWeek;

        public TagModel tag;

        public TagViewHolder(View v, View.OnClickListener tagListener, View.OnClickListener optionsListener,
                             CompoundButton.OnCheckedChangeListener checkChangeListener) {
            super(v);
            ButterKnife.bind(this, v);

            imvTagOptions.setOnClickListener(optionsListener);
            imvTagOptions.setTag(this);

            boxTag.setOnClickListener(tagListener);
            boxTag.setTag(this);

            // The listener is set here and again on every bindTag. bindTag detaches it only while
            // it restores the tag's state.
            scEnable.setOnCheckedChangeListener(checkChangeListener);
            scEnable.setTag(this);
        }
    }

    /**
     * Callbacks for the three row actions. Each receives the row's bound tag, and onTagToggled
     * gets it after its enabled flag is updated.
     */
    public interface TagActionListener {
        void onOptionsClick(TagModel tag);
        void onTagClick(TagModel tag);
        void onTagToggled(TagModel tag);
    }
}
