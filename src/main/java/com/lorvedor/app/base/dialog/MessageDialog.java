/*
 * Shows a single-button message in an untitled dialog and calls MessageCallback.onOk when the
 * button is tapped. create relies on the constructor having inflated and bound the layout. It then
 * sets the message, optionally replaces the button text and stores the callback. The click handler
 * notifies first and then dismisses.
 */
package com.lorvedor.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.roxwin.airmessenger.R;

public class MessageDialog extends Dialog {
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvOK)
    TextView tvOK;

    private MessageCallback listener;

    public MessageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setupView();
    }

    /**
     * A null title_ok keeps the layout's own button text. The listener may be null. The dialog is
     * returned unshown.
     */
    public static MessageDialog create(Context context, String message, String title_ok, boolean cancelable, MessageCallback listener) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(message);
        if (title_ok != null) {
            dialog.setOkText(title_ok);
        }
        dialog.setListener(listener);
        dialog.setCancelable(cancelable);

        return dialog;
    }

    private void setupView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ButterKnife.bind(this, this);
    }

    private void setListener(MessageCallback listener) {
        this.listener = listener;
    }

    private void setOkText(String text) {
        tvOK.setText(text);
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    @OnClick(R.id.tvOK)
    public void onClickOK() {
        if (listener != null) {
            listener.onOk();
        }
        // Dismiss runs whether or not a listener is set, so the button always closes the dialog.
        dismiss();
    }

    public interface MessageCallback {
        void onOk();
    }
}
