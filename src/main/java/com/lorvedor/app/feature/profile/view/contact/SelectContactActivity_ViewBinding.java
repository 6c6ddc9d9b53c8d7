/*
 * Connects the close and add toolbar images of SelectContactActivity to onCloseClick and
 * onAddClick with debouncing click listeners, after the base binding has run. unbind first lets
 * the base class clear its part, then removes both listeners and drops the references.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class SelectContactActivity_ViewBinding<T extends SelectContactActivity> extends BaseActivity_ViewBinding<T> {

    private View closeView;
    private View addView;

    public SelectContactActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredView fails with this description if the toolbar layout has no such id.
        View closeView = Utils.findRequiredView(source, R.id.imv_close, "method 'onCloseClick'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });

        View addView = Utils.findRequiredView(source, R.id.imv_add, "method 'onAddClick'");
        this.addView = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClick();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();
        // Clearing the listeners stops the views from holding the activity through the anonymous
        // classes.
        closeView.setOnClickListener(null);
        closeView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
