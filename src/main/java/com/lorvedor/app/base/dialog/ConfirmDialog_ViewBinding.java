/*
 * Connects a ConfirmDialog to its layout. The constructor looks up the message, yes and no views
 * in source, stores them in the dialog's fields, and routes clicks on the two buttons to
 * onClickYes and onClickNo. It keeps its own references to the two clickable views, so unbind can
 * detach their listeners after the dialog's fields are cleared.
 */
package com.lorvedor.app.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class ConfirmDialog_ViewBinding<T extends ConfirmDialog> implements Unbinder {
    protected T target;

    private View yesView;

    private View noView;

    public ConfirmDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onClickYes'");
        target.tvYes = Utils.castView(view,R.id.tvYes, "field 'tvYes'", TextView.class);
        yesView = view;
        // A debouncing listener is used, so a rapid second tap is dropped rather than running the
        // handler and its dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickYes();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onClickNo'");
        target.tvNo = Utils.castView(view,R.id.tvNo, "field 'tvNo'", TextView.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNo();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run once only; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMessage = null;
        target.tvYes = null;
        target.tvNo = null;

        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;

        this.target = null;
    }
}
