/*
 * Binds SettingTagFragment to its inflated layout. The constructor looks up the checkbox and the
 * clear-history row, stores the checkbox in the fragment, and forwards check changes to
 * onCheckChanged and clicks to onClearClick. unbind undoes each step: it clears the fragment's
 * field, detaches both listeners and drops the stored views.
 */
package com.lorvedor.app.feature.setting.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class SettingTagFragment_ViewBinding<T extends SettingTagFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Both views are kept so unbind can detach their listeners.
     */
    private View viewShowNotification;
    private View viewClearHistory;

    public SettingTagFragment_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredView throws if the id is absent; the text names what needed the view, for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.cbShowNotification, "field 'mShowNotificationCheck' and method 'onCheckChanged'");
        target.mShowNotificationCheck = Utils.castView(view, R.id.cbShowNotification, "field 'mShowNotificationCheck'", CheckBox.class);
        this.viewShowNotification = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.boxClearHistory, "method 'onClearClick'");
        this.viewClearHistory = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // opens one confirm dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so it stays usable whatever the base does with
        // its target field.
        SettingTagFragment target = (SettingTagFragment) this.target;
        super.unbind();
        target.mShowNotificationCheck = null;
        ((CompoundButton) this.viewShowNotification).setOnCheckedChangeListener(null);
        this.viewShowNotification = null;
        this.viewClearHistory.setOnClickListener(null);
        this.viewClearHistory = null;
    }
}
