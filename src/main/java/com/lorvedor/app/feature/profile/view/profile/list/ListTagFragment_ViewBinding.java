/*
 * Extends the base fragment binding to fill ListTagFragment's list, empty view and progress bar
 * from the source view, and sends add-button clicks to onAddClick. unbind clears them after the
 * base unbind.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class ListTagFragment_ViewBinding<T extends ListTagFragment> extends BaseFragment_ViewBinding<T> {
  private View addTagView;

  public ListTagFragment_ViewBinding(final T target, View source) {
    super(target, source);
    View view;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fab_add_tag, "method 'onAddClick'");
    addTagView = view;
    // The debouncing listener drops repeat taps that come before it resets, so one tap reaches the
    // presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, so the fields can still be cleared afterward.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;

    addTagView.setOnClickListener(null);
    addTagView = null;
  }
}
