/*
 * Wires the activity's two toolbar views, imv_submit and tvSave, to onSubmitClick and onSaveClick
 * through debouncing click listeners, and detaches those listeners again in unbind.
 * findRequiredView throws, quoting the given method description, if either id is missing from the
 * inflated layout.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> extends BaseActivity_ViewBinding<T> {
    private View submitView;
    private View saveView;

    public CreateGroupActivity_ViewBinding(final T target, View source) {
        super(target, source);

        submitView = Utils.findRequiredView(source, R.id.imv_submit, "method 'onSubmitClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });

        saveView = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The parent unbinds first; then both listeners are cleared so the views stop holding a
        // reference to the target activity.
        super.unbind();
        submitView.setOnClickListener(null);
        submitView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
