/*
 * Binds ListGroupFragment's recycler view, empty view and progress bar into its fields,
 * type-checking the recycler view and the progress bar. It also hooks the floating add button to
 * onClickAddGroup with a debouncing listener. unbind nulls those fields and detaches the listener.
 * A missing id makes the Utils lookup throw with the quoted field or method name.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class ListGroupFragment_ViewBinding<T extends ListGroupFragment> extends BaseFragment_ViewBinding<T> {
    private View addGroupView;

    public ListGroupFragment_ViewBinding(final T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The empty view is held as a plain View, so it is looked up without a type check.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        addGroupView = Utils.findRequiredView(source, R.id.fab_add_group, "method 'onClickAddGroup'");
        addGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddGroup();
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before the parent unbinds, so the fields below are cleared on the same fragment
        // that was bound.
        T target = this.target;
        super.unbind();
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mProgressBar = null;
        addGroupView.setOnClickListener(null);
        addGroupView = null;
    }
}
