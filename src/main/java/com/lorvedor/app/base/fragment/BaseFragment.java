/*
 * Gives the app's fragments a shared lifecycle. Subclasses name a layout, an init step, whether
 * they use the default EventBus, and a presenter; this class calls them in order. onCreateView
 * inflates and binds, calls onViewReady and registers on the bus. onActivityCreated then runs
 * initFragment and decides on the banner ad. The resume, pause and destroy callbacks forward to
 * the presenter and the optional AdView, and onDestroy unregisters from the bus.
 */
package com.lorvedor.app.base.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvedor.app.base.activity.BaseActivity;
import com.google.android.gms.ads.AdView;
import com.roxwin.airmessenger.R;

import unnamed.BasePresenter;
import unnamed.ComponentHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

public abstract class BaseFragment extends Fragment {
    /**
     * Static, so one switch affects every fragment instance at once; nothing here sets it back to
     * true.
     */
    public static boolean animationEnabled = true;
    /**
     * The ad view is optional in the layout, so this can stay null, and every ad method here
     * checks for that.
     */
    @BindView(R.id.adView)
    protected AdView mAdView;

    protected EventBus eventBus = EventBus.getDefault();

    /**
     * Has the DialogInterface.OnClickListener shape so it can be passed as a method reference;
     * showMessage uses it to close the alert.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    // Inflates the layout, binds the views and registers with the event bus when enabled
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, so overrides can use the bound views, but before initFragment, which
        // waits for onActivityCreated.
        onViewReady();
        // The isRegistered check avoids a second register, which EventBus rejects, when the view
        // is recreated for a fragment that is still registered, since unregistering happens only
        // in onDestroy.
        if (isEventBusEnabled() && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        return view;
    }

    // Replaces the transition animation with an empty one while animations are disabled
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animationresult;

        if (!animationEnabled) {
            animationresult = new Animation() {
            };
            animationresult.setDuration(0);
        } else {
            animationresult = super.onCreateAnimation(transit, enter, nextAnim);
        }

        return animationresult;
    }

    protected abstract int getLayoutId();

    protected abstract void initFragment();

    protected abstract boolean isEventBusEnabled();

    protected abstract BasePresenter getLifecycleListener();

    /**
     * The hosting activity must implement ComponentHolder, and its component must be a
     * componentType, or the casts throw ClassCastException.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((ComponentHolder) getActivity()).getComponent());
    }

    protected void onViewReady() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * isAdEnabled returns false here, so unless a subclass overrides it the ad view is hidden.
     */
    protected void refreshAd() {
        if (isAdEnabled()) {
            loadBanner();
        } else {
            hideAd();
        }
    }

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected boolean isAdEnabled() {
        return false;
    }

    protected void loadBanner() {
        if (mAdView != null) {
            MobileAds.initialize(getActivity(), getString(R.string.banner_ad_unit_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Visibility follows the result: a loaded or opened ad shows the view and a failed
            // load hides it.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    showAd();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    hideAd();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    showAd();
                }
            });
        }
    }

    protected void hideAd() {
        if (mAdView != null) {
            mAdView.setVisibility(View.GONE);
        }
    }

    protected void showAd() {
        if (mAdView != null) {
            mAdView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void onAfterInit() {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView, so the hosting activity exists for getComponent
        // and getString.
        initFragment();
        refreshAd();
    }

    protected void setToolbarTitle(String title) {
        // Sets the toolbar title of the hosting BaseActivity. Does nothing while getActivity()
        // returns null.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).setToolbarTitle(title);
    }

    public void showMessage(String title, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, BaseFragment::dismissDialog)
                .create()
                .show();
    }

    /**
     * Either listener may be null; the AlertDialog button then just closes the dialog.
     */
    public void showConfirm(String title, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subclass that returns null from getLifecycleListener simply skips every presenter call
        // here and in onPause and onDestroy.
        if (getLifecycleListener() != null) {
            getLifecycleListener().resume();
        }

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        if (getLifecycleListener() != null) {
            getLifecycleListener().pause();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped and the ad destroyed before super.onDestroy; the bus
        // registration is dropped only after it.
        if (getLifecycleListener() != null) {
            getLifecycleListener().stop();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Called by the hosting BaseActivity when this fragment becomes the visible one after a back
     * stack change.
     */
    public void onFragmentVisible() {
    }
}
