/*
 * Every constructor ends in the same inflate, bind and init step, so a subclass behaves the same
 * whether built in code or from XML. A subclass only supplies a layout and, where needed,
 * overrides initView or reset.
 */
package com.lorvedor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the compound views: inflates the layout given by getLayoutId() into itself, binds the
 * views with ButterKnife, then runs the init hook initView(), which by default calls reset().
 * The hook runs inside the constructor, before the subclass's field initializers.
 */
public abstract class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout; binding
        // must come after, because ButterKnife looks the views up among them.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * Runs once after the views are bound.
     */
    protected void initView() {
        reset();
    }

    /**
     * Puts the view in its empty state.
     */
    protected void reset() {
    }
}
