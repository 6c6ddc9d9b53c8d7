/*
 * Links ScheduleFragment's fields and its add button to views in the inflated layout, and undoes
 * those links later. The constructor looks up the list, the empty box and the add button by id,
 * failing if a required view is missing, and routes button clicks to onAddClick. unbind clears the
 * fields and the listener.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class ScheduleFragment_ViewBinding<T extends ScheduleFragment> extends BaseFragment_ViewBinding<T> {
    private View addButton;

    public ScheduleFragment_ViewBinding(final T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.boxEmpty, "field 'mEmptyView'");
        addButton = Utils.findRequiredView(source, R.id.fabCreate, "method 'onAddClick'");
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap opens the create screen once.
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local so its fields can still be cleared after the parent unbind
        // runs.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mEmptyView = null;
        addButton.setOnClickListener(null);
        addButton = null;
    }
}
