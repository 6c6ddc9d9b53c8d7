/*
 * Binds MoreDialog's pager and indicator fields and wires the Cancel and Exit views to
 * onCancelClick and onExitClick; unbind undoes both and refuses a second call.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;
import com.viewpagerindicator.CirclePageIndicator;

public class MoreDialog_ViewBinding<T extends MoreDialog> implements Unbinder {

    protected T target;

    /**
     * The clickable views are kept so unbind can remove their listeners, which hold a reference to
     * the target.
     */
    private View cancelView;
    private View exitView;

    public MoreDialog_ViewBinding(T target, View view) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mCircleIndicator = Utils.findRequiredViewAsType(view, R.id.circleIndicator, "field 'mCircleIndicator'", CirclePageIndicator.class);

        cancelView = Utils.findRequiredView(view, R.id.tvCancel, "method 'onCancelClick'");
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled, so a quick double tap does not run the handler twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });

        exitView = Utils.findRequiredView(view, R.id.tvExit, "method 'onExitClick'");
        exitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExitClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mCircleIndicator = null;

        // Clearing the listeners stops late clicks from reaching a dialog whose fields are already
        // null.
        cancelView.setOnClickListener(null);
        cancelView = null;
        exitView.setOnClickListener(null);
        exitView = null;

        this.target = null;
    }
}
