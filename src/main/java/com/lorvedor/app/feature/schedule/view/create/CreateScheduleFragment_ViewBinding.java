/*
 * Binds the schedule-creation fragment's views and click handlers, on top of the base fragment
 * binding. The constructor looks up each required view by id, casts it to the expected type and
 * stores it in the target's field. For the five clickable views it installs a listener that
 * forwards to a target method, and it keeps that view in a private field. unbind runs the base
 * unbind first, then nulls every target field and detaches each stored listener, so the fragment
 * no longer holds views after it is unbound.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.lorvedor.app.feature.schedule.view.group.SelectGroupView;
import com.pchmn.materialchips.ChipsInput;
import com.roxwin.airmessenger.R;

/**
 * The five private View fields exist only so unbind can reach the clickable views again and remove
 * their listeners; fab_send, boxRecurrence and imvGroup have no matching field on the fragment.
 */
public class CreateScheduleFragment_ViewBinding<T extends CreateScheduleFragment> extends BaseFragment_ViewBinding<T> {
    private View timeView;
    private View dateView;
    private View sendView;
    private View recurrenceView;
    private View groupView;

    public CreateScheduleFragment_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails with an exception that quotes this description if the layout has
        // no tvScheduleTime, so a missing id shows up when the binding is built, not later as a
        // null field.
        view = Utils.findRequiredView(source, R.id.tvScheduleTime, "field 'tvScheduleTime' and method 'onTimeClick'");
        target.tvScheduleTime = Utils.castView(view, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
        timeView = view;
        // DebouncingOnClickListener drops clicks that come in too quickly after one another, so a
        // double tap on the time calls onTimeClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvScheduleDate, "field 'tvScheduleDate' and method 'onDateClick'");
        target.tvScheduleDate = Utils.castView(view, R.id.tvScheduleDate, "field 'tvScheduleDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateClick();
            }
        });
        // These views take no click handler, so one lookup with the type check does the work of
        // find plus cast.
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.chipsInput = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'chipsInput'", ChipsInput.class);
        target.swEnable = Utils.findRequiredViewAsType(source, R.id.swEnable, "field 'swEnable'", SwitchCompat.class);
        target.tvRecurrence = Utils.findRequiredViewAsType(source, R.id.tvRecurrence, "field 'tvRecurrence'", TextView.class);
        target.selectGroupView = Utils.findRequiredViewAsType(source, R.id.selectGroupLayout, "field 'selectGroupView'", SelectGroupView.class);
        target.imvSchedule = Utils.findRequiredViewAsType(source, R.id.imvSchedule, "field 'imvSchedule'", ImageView.class);
        target.imvRepeat = Utils.findRequiredViewAsType(source, R.id.imvRepeat, "field 'imvRepeat'", ImageView.class);
        // The send button is only wired to a method, with no field on the fragment, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.fab_send, "method 'onSendClick'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.boxRecurrence, "method 'onRecurrenceClick'");
        recurrenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecurrenceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imvGroup, "method 'onGroupClick'");
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGroupClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the field clears below still
        // reach the fragment even if the base clears its own reference.
        CreateScheduleFragment target = this.target;

        super.unbind();

        target.tvScheduleTime = null;
        target.tvScheduleDate = null;
        target.edtMessage = null;
        target.tvCount = null;
        target.chipsInput = null;
        target.swEnable = null;
        target.tvRecurrence = null;
        target.selectGroupView = null;
        target.imvSchedule = null;
        target.imvRepeat = null;

        // Each listener is removed before the stored view is dropped, so a view that outlives the
        // fragment no longer calls back into it.
        timeView.setOnClickListener(null);
        timeView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        recurrenceView.setOnClickListener(null);
        recurrenceView = null;
        groupView.setOnClickListener(null);
        groupView = null;
    }
}
