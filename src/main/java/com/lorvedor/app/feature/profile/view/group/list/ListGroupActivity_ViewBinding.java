/*
 * Connects the toolbar's imv_add view to onAddClick through a debouncing click listener and
 * removes that listener in unbind. findRequiredView throws if the id is missing from the layout.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class ListGroupActivity_ViewBinding<T extends ListGroupActivity> extends BaseActivity_ViewBinding<T> {
    private View addView;

    public ListGroupActivity_ViewBinding(final T target, View source) {
        super(target, source);

        addView = Utils.findRequiredView(source, R.id.imv_add, "method 'onAddClick'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The listener is cleared after the parent unbinds, so the view no longer references the
        // activity.
        super.unbind();
        addView.setOnClickListener(null);
        addView = null;
    }
}
