/*
 * Shows a yes/no prompt in an untitled dialog and reports the choice to a ConfirmCallback. The
 * constructor inflates the layout and binds the views, so create can fill the text views and store
 * the callback at once. Each button handler notifies the callback, if there is one, and then
 * dismisses.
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

public class ConfirmDialog extends Dialog {
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvYes)
    TextView tvYes;
    @BindView(R.id.tvNo)
    TextView tvNo;

    private ConfirmCallback listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setupView();
    }

    /**
     * Null button titles keep the text the layout gives those views, while the message is always
     * set. A null listener is allowed. The dialog comes back unshown, so the caller still has to
     * call show().
     */
    public static ConfirmDialog create(Context context, String message, String title_yes, String title_no, boolean cancelable, ConfirmCallback listener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setMessage(message);
        if (title_yes != null) {
            dialog.setYesText(title_yes);
        }
        if (title_no != null) {
            dialog.setNoText(title_no);
        }
        dialog.setListener(listener);
        dialog.setCancelable(cancelable);

        return dialog;
    }

    private void setupView() {
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this, this);
    }

    private void setListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    private void setYesText(String text) {
        tvYes.setText(text);
    }

    private void setNoText(String text) {
        tvNo.setText(text);
    }

    @OnClick(R.id.tvNo)
    public void onClickNo() {
        if (listener != null) {
            listener.onCancel();
        }
        // The callback runs before dismiss, so onCancel and onConfirm see the dialog still showing.
        dismiss();
    }

    @OnClick(R.id.tvYes)
    public void onClickYes() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Nothing in this class calls onCancel when the dialog is cancelled with the back key; only
     * the No button reaches it.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
