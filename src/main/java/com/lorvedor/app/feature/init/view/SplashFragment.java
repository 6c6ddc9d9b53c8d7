/*
 * Splash screen fragment that hands its work to an injected SplashPresenter and, when the
 * presenter calls navigateToMain, moves on to the tag list screen. initFragment injects and
 * attaches the view, refreshAd asks for settings, and navigateToMain schedules openMainScreen on
 * the handler.
 */
package com.lorvedor.app.feature.init.view;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.roxwin.airmessenger.R;

import javax.inject.Inject;

import unnamed.AppViewComponent;
import unnamed.BasePresenter;
import unnamed.SplashPresenter;
import unnamed.SplashView;

public class SplashFragment extends BaseFragment implements SplashView {

    @Inject
    public SplashPresenter presenter;

    @BindView(R.id.imvLogo) ImageView mLogoImage;

    Handler handler;

    public SplashFragment() {
        super();
        // new Handler() binds to the looper of the thread that builds the fragment, so the delayed
        // navigation runs on that thread.
        handler = new Handler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initFragment() {
        // Injection must come first, because attachView is called on the presenter field that this
        // line fills.
        getComponent(AppViewComponent.class).inject(this);

        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return null;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();

        presenter.loadSettings();
    }

    @Override
    public void navigateToMain() {
        // Leave the splash screen after a short delay
        handler.postDelayed(() -> openMainScreen(), 500L);
    }

    public void openMainScreen(){
        // The post runs 500 ms later, by which time the fragment may be detached; with no activity
        // there is nothing to start or finish.
        if ((getActivity() == null) || (getActivity().getBaseContext() == null)){
            return;
        }

        Intent intent = ListTagActivity.createIntent(getActivity());
        getActivity().startActivity(intent);
        // Finishing the host removes the splash screen from the back stack, so Back from the list
        // does not return here.
        getActivity().finish();
    }

    @Override
    public void showError(String errorMessage) {
        showMessage(getString(R.string.error_title), errorMessage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
