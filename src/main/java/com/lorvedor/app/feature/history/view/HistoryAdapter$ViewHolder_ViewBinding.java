/*
 * Connects the three TextView fields of HistoryAdapter.ViewHolder to their views in an inflated
 * row. The holder stays referenced until unbind nulls those fields and drops it.
 */
package com.lorvedor.app.feature.history.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class HistoryAdapter$ViewHolder_ViewBinding<T extends HistoryAdapter.ViewHolder> implements Unbinder {

    protected T target;

    public HistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is not
        // a TextView.
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if ( target == null ) throw new IllegalStateException("Bindings already cleared.");

        target.tvPhoneNumber = null;
        target.tvMessage = null;
        target.tvTime = null;

        this.target = null;
    }
}
