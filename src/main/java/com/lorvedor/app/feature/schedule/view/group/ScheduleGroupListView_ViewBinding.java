/*
 * Binds the container LinearLayout to boxGroup and clears it on unbind. A second unbind throws.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ScheduleGroupListView_ViewBinding<T extends ScheduleGroupListView> implements Unbinder {
    protected T target;

    public ScheduleGroupListView_ViewBinding(T target, View source) {
        this.target = target;

        target.boxGroup = Utils.findRequiredViewAsType(source, R.id.boxGroup, "field 'boxGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.boxGroup = null;

        this.target = null;
    }
}
