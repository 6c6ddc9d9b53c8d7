/*
 * Hides the floating action button when the content under a CoordinatorLayout scrolls down and
 * shows it again on the way up. onStartNestedScroll accepts vertical nested scrolls, and
 * onNestedScroll then acts on the sign of the vertical distance that was consumed.
 */
package com.lorvedor.app.feature.schedule.view.custom;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    /**
     * A (Context, AttributeSet) constructor is what CoordinatorLayout uses when it creates a
     * behavior named in layout XML.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet set) {
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Hide the button while scrolling down, show it again when scrolling up
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE)
            child.hide();
        else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE)
            child.show();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting vertical scrolls is what makes later onNestedScroll calls arrive; for example,
        // axes equal to SCROLL_AXIS_VERTICAL return true, and any other axis is left to the base
        // behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
