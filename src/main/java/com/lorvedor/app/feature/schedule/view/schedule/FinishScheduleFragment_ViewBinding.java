/*
 * Binds FinishScheduleFragment's list and empty views from the layout and routes debounced taps on
 * the create button to onAddClick. unbind clears both fields and removes that listener, and it
 * must follow the constructor exactly once.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class FinishScheduleFragment_ViewBinding<T extends FinishScheduleFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * The create button has no fragment field, so this reference is what lets unbind detach its
   * listener.
   */
  private View createButtonView;

  public FinishScheduleFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.boxEmpty, "field 'mEmptyView'");
    View view;
    view = Utils.findRequiredView(source, R.id.fabCreate, "method 'onAddClick'");
    createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind() runs. The fields are then cleared, and only after
    // that is the listener removed.
    FinishScheduleFragment target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mEmptyView = null;

    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
