/*
 * Connects MoreFragment's four view fields to views in its layout after the base binding, and sets
 * them back to null on unbind.
 */
package com.lorvedor.app.feature.more.view.more;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class MoreFragment_ViewBinding<T extends MoreFragment> extends BaseFragment_ViewBinding<T> {

    public MoreFragment_ViewBinding(T target, View view) {
        super(target, view);

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredView(view, R.id.viewSupportLoading, "field 'mLoadingView'");
        target.mEmptyView = Utils.findRequiredView(view, R.id.tvEmpty, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the fields below can still be cleared
        // whatever the base unbind resets.
        MoreFragment target = (MoreFragment) this.target;

        super.unbind();

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mLoadingView = null;
        target.mEmptyView = null;
    }
}
