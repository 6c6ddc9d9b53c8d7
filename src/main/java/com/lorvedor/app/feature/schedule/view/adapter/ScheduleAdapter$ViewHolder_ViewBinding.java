/*
 * Binds the views of one schedule row into the fields of a ScheduleAdapter.ViewHolder, and clears
 * them again. The constructor looks up each view by id in the row layout. unbind sets every field
 * and the target to null, so the row's views are no longer held.
 */
package com.lorvedor.app.feature.schedule.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ScheduleAdapter$ViewHolder_ViewBinding<T extends ScheduleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from source. The typed lookups also fail when the
     * view is not of the stated class, so the layout and the field types must match.
     */
    public ScheduleAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.boxSchedule = Utils.findRequiredView(source, R.id.boxSchedule, "field 'boxSchedule'");
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.imvOption = Utils.findRequiredViewAsType(source, R.id.imvOption, "field 'imvOption'", ImageView.class);
        target.viewStatus = Utils.findRequiredView(source, R.id.viewStatus, "field 'viewStatus'");
        target.boxRepeated = Utils.findRequiredView(source, R.id.boxRepeated, "field 'boxRepeated'");
        target.tvRepeated = Utils.findRequiredViewAsType(source, R.id.tvRepeated, "field 'tvRepeated'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
    }

    public void unbind() {
        T target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.boxSchedule = null;
        target.tvContact = null;
        target.tvMessage = null;
        target.tvTime = null;
        target.tvDate = null;
        target.imvOption = null;
        target.viewStatus = null;
        target.boxRepeated = null;
        target.tvRepeated = null;
        target.tvWeek = null;

        this.target = null;
    }
}
