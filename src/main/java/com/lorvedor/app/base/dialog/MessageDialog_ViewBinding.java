/*
 * Connects a MessageDialog to its layout. It finds the message and OK views in source, stores them
 * in the dialog's fields and sends debounced clicks on the OK view to onClickOK. unbind clears
 * those fields and the click listener. It throws on a second call because target is already null.
 */
package com.lorvedor.app.base.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roxwin.airmessenger.R;

public class MessageDialog_ViewBinding<T extends MessageDialog> implements Unbinder {
    protected T target;

    private View okView;

    public MessageDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'onClickOK'");
        target.tvOK = Utils.castView(view,R.id.tvOK, "field 'tvOK'", TextView.class);
        // Kept here so unbind can still remove the listener after the dialog's tvOK field has been
        // nulled.
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOK();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMessage = null;
        target.tvOK = null;

        okView.setOnClickListener(null);
        okView = null;

        this.target = null;
    }
}
