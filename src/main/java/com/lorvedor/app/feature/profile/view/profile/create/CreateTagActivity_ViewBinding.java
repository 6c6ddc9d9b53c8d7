/*
 * Wires the activity's two save controls. The constructor looks up each required view, and the
 * lookup throws if the view is absent from the layout. It then attaches a listener that forwards
 * taps to onSubmitClick or onSaveClick. The views are kept only so unbind can clear their
 * listeners and references after the base binding is released.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class CreateTagActivity_ViewBinding<T extends CreateTagActivity> extends BaseActivity_ViewBinding<T> {

    private View submitView;
    private View saveView;

    public CreateTagActivity_ViewBinding(T target, View source) {
        super(target, source);

        View view = Utils.findRequiredView(source, R.id.imv_submit, "method 'onSubmitClick'");
        submitView = view;
        // The debouncing listener ignores a tap that arrives right after an accepted one, so a
        // quick double tap posts a single save event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();
        submitView.setOnClickListener(null);
        submitView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
