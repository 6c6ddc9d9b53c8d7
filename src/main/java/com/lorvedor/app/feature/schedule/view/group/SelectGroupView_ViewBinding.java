/*
 * Binds the FlowLayout that holds the selected-group chips to mFlowLayout and clears it on unbind.
 * A second unbind throws.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvedor.app.view.flowlayout.FlowLayout;
import com.roxwin.airmessenger.R;

public class SelectGroupView_ViewBinding<T extends SelectGroupView> implements Unbinder {
    protected T target;

    public SelectGroupView_ViewBinding(T target, View source) {
        this.target = target;

        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFlowLayout = null;

        this.target = null;
    }
}
