/*
 * Binds HistoryFragment's RecyclerView, placeholder and two label fields to the layout, and routes
 * placeholder clicks to onEmptyViewClick through a debouncing listener. unbind nulls those fields
 * and detaches the listener.
 */
package com.lorvedor.app.feature.history.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class HistoryFragment_ViewBinding<T extends HistoryFragment>
        extends BaseFragment_ViewBinding<T> {

    /**
     * Kept so unbind can remove the click listener after the fragment's own emptyView field has
     * been nulled.
     */
    private View emptyViewRef;

    public HistoryFragment_ViewBinding(T fragment, View source) {
        super(fragment, source);

        fragment.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        View emptyView2 = Utils.findRequiredView(source,
                R.id.empty_view, "field 'emptyView' and method 'onEmptyViewClick'");
        fragment.emptyView = emptyView2;
        emptyViewRef = emptyView2;
        // DebouncingOnClickListener ignores further clicks until its reset has been posted on the
        // main thread, so a quick double tap calls onEmptyViewClick once.
        emptyView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onEmptyViewClick();
            }
        });
        fragment.tvLabel = Utils.findRequiredViewAsType(source,
                R.id.tvLabel, "field 'tvLabel'", TextView.class);
        fragment.tvLabel1 = Utils.findRequiredViewAsType(source,
                R.id.tvLabel1, "field 'tvLabel1'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryFragment fragment = (HistoryFragment) this.target;
        super.unbind();
        fragment.mRecyclerView = null;
        fragment.emptyView = null;
        fragment.tvLabel = null;
        fragment.tvLabel1 = null;

        // Removing the listener releases the anonymous class, which holds a reference to the
        // fragment.
        emptyViewRef.setOnClickListener(null);
        emptyViewRef = null;
    }
}
