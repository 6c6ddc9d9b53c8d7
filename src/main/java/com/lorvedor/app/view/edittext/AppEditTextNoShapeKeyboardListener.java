/*
 * An edit text whose onKeyPreIme reports the back key to an optional Callback before the input
 * method consumes it.
 */
package com.lorvedor.app.view.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * Edit text that tells its callback when the user closes the keyboard with the back key, so a
 * search box can close with it.
 */
public class AppEditTextNoShapeKeyboardListener extends AppCompatEditText {

    private Callback callback;

    public AppEditTextNoShapeKeyboardListener(Context context) {
        super(context);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The back key reaches onKeyPreIme before the input method handles it; checking ACTION_UP
        // gives one call per press instead of one for down and one for up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && callback != null) {
            callback.onCancel();
        }
        // The super result is returned unchanged, so the keyboard still closes as usual after the
        // callback runs.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface Callback {
        void onCancel();
    }
}
