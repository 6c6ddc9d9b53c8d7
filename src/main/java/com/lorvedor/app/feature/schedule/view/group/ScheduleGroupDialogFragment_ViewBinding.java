/*
 * Binds the group dialog's title, group list and empty box to the fragment's fields, and wires the
 * cancel, OK and add-group views to the matching fragment methods. unbind nulls those fields,
 * detaches the listeners and clears the target. Because the target is cleared, a second unbind
 * throws.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ScheduleGroupDialogFragment_ViewBinding<T extends ScheduleGroupDialogFragment> implements Unbinder {
    protected T target;

    private View cancelView;
    private View okView;
    private View addGroupView;

    public ScheduleGroupDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
        target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupView, "field 'mGroupListView'", ScheduleGroupListView.class);
        // mEmptyView is only used as a plain View, so no type check or cast is needed.
        target.mEmptyView = Utils.findRequiredView(source, R.id.boxEmpty, "field 'mEmptyView'");
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
        cancelView = view;
        // The click is forwarded through the final target captured by the constructor, not through
        // the field, so it still reaches the fragment after this.target is cleared; unbind removes
        // the listener to stop that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddGroup, "method 'onAddGroupClick'");
        addGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddGroupClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so calling it twice fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleText = null;
        target.mGroupListView = null;
        target.mEmptyView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
        addGroupView.setOnClickListener(null);
        addGroupView = null;

        // Clearing the target marks this binding as spent.
        this.target = null;
    }
}
