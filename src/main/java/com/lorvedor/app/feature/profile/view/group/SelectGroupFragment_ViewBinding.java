/*
 * Adds the group list's recycler view, empty view and progress bar to the base fragment binding,
 * and nulls those three fields on unbind.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class SelectGroupFragment_ViewBinding<T extends SelectGroupFragment> extends BaseFragment_ViewBinding<T> {

  public SelectGroupFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the three fields below are cleared on this target, whatever
    // the base binding does with its own reference.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;
  }
}
