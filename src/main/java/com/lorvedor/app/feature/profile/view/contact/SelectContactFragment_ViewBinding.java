/*
 * Fills the recycler, progress bar and empty-view fields of SelectContactFragment after the base
 * binding, and sets them to null on unbind.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class SelectContactFragment_ViewBinding<T extends SelectContactFragment>
        extends BaseFragment_ViewBinding<T> {

    public SelectContactFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Finds and casts in one step, and fails with the field description if the id is missing
        // or the view has a different type.
        target.mRecyclerView = Utils
                .findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                        RecyclerView.class);
        target.mProgressBar = Utils
                .findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'",
                        ProgressBar.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    }

    @Override
    public void unbind() {
        // Read into a local first, so the fields can still be cleared if super.unbind drops the
        // stored target.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.mProgressBar = null;
        target.mEmptyView = null;
    }
}
