/*
 * Settings screen content: a show-notification checkbox and a clear-history row, both driven
 * through the presenter. initFragment injects the fragment and attaches it to the presenter, so it
 * must run before refreshAd, which asks the presenter to loadSettings. Checkbox changes go
 * straight to setNotification. A clear-history tap first shows a confirm dialog, and only its
 * positive button calls loadNotificationStatus, whose outcome showNotificationStatus reports as a
 * message.
 */
package com.lorvedor.app.feature.setting.view;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.model.SettingModel;
import com.roxwin.airmessenger.R;

import unnamed.AppViewComponent;
import unnamed.BasePresenter;
import unnamed.MessageUtils;
import unnamed.SettingNotificationPresenter;
import unnamed.SettingNotificationView;

public class SettingTagFragment extends BaseFragment implements SettingNotificationView {
    /**
     * Nothing in this class assigns it, so it depends on the inject call in initFragment.
     */
    public SettingNotificationPresenter presenter;

    @BindView(R.id.cbShowNotification)
    CheckBox mShowNotificationCheck;

    @Override
    protected BasePresenter getLifecycleListener() {
        return this.presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_tag;
    }

    @Override
    protected void initFragment() {
        // SettingActivity hands out its AppViewComponent through getComponent(); injecting before
        // attachView keeps presenter non-null for the later calls.
        getComponent(AppViewComponent.class).inject(this);
        this.presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        this.presenter.loadSettings();
    }

    public void confirmClear(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.presenter.loadNotificationStatus();
    }

    /**
     * Static so it can be passed as a method reference; the cancel path only closes the dialog.
     */
    public static void dismissClearDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @OnCheckedChanged(R.id.cbShowNotification)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        this.presenter.setNotification(isChecked);
    }

    @OnClick(R.id.boxClearHistory)
    public void onClearClick() {
        showConfirm(getString(R.string.alert_confirm_title), "Are you sure you want to clear history?", this::confirmClear, SettingTagFragment::dismissClearDialog);
    }

    @Override
    public void showSettings(SettingModel settingModel) {
        // CheckBox.setChecked fires the checked-change listener when the state actually changes,
        // so showing loaded settings can also call setNotification with the loaded value.
        this.mShowNotificationCheck.setChecked(settingModel.isShowNotification());
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNotificationStatus(boolean isShow) {
        if (isShow) {
            MessageUtils.showMessage(getActivity(), "Clear history success");
        } else {
            MessageUtils.showMessage(getActivity(), "Clear history unsuccessful");
        }
    }
}
