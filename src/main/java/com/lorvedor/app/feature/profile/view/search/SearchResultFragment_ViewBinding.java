/*
 * Adds the result list, the empty view and the progress bar on top of the base fragment bindings.
 * On unbind the base bindings are released first, then these three fields are set to null. Each
 * view is required, so a layout missing any of the ids fails at bind time.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> extends BaseFragment_ViewBinding<T> {
  public SearchResultFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind runs, so the three fields can still be
    // cleared afterward.
    SearchResultFragment target = (SearchResultFragment) this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;
  }
}
