/*
 * Binds the row's checkbox to mCbGroup and clears it on unbind. A second unbind throws.
 */
package com.lorvedor.app.feature.schedule.view.group;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ScheduleGroupItemView_ViewBinding<T extends ScheduleGroupItemView> implements Unbinder {
    protected T target;

    public ScheduleGroupItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.mCbGroup = Utils.findRequiredViewAsType(source, R.id.cbGroup, "field 'mCbGroup'", CheckBox.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCbGroup = null;

        this.target = null;
    }
}
