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
import unnamed.alq;
import unnamed.als;
import unnamed.alw;
import unnamed.cdx;
import unnamed.cz;
import unnamed.lp;

/**
 * Subclasses supply the layout, init hook, event bus choice and presenter. Optional banner ad
 * handling lives here.
 */
public abstract class BaseFragment extends cz {
    /**
     * The field is static, so turning it off affects every fragment until it is set back.
     */
    public static boolean animationEnabled = true;
    @BindView(R.id.adView)
    protected AdView mAdView;

    protected cdx eventBus = cdx.a();

    /**
     * Its shape matches DialogInterface.OnClickListener, so showMessage can pass it as a method
     * reference.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    // Inflates the layout, binds the views and registers with the event bus when enabled
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller attaches the returned view.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Runs after binding so that overrides can use the bound views.
        onViewReady();
        if (isEventBusEnabled() && !eventBus.b(this)) {
            eventBus.a(this);
        }
        return view;
    }

    // Replaces the transition animation with an empty one while animations are disabled
    @Override
    public Animation a(int transit, boolean enter, int nextAnim) {
        Animation animationresult;

        if (!animationEnabled) {
            animationresult = new Animation() {
            };
            // A zero-length animation replaces the default one, so the transition is instant.
            animationresult.setDuration(0);
        } else {
            animationresult = super.a(transit, enter, nextAnim);
        }

        return animationresult;
    }

    public abstract int getLayoutId();

    public abstract void initFragment();

    public abstract boolean isEventBusEnabled();

    public abstract BasePresenter getLifecycleListener();

    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the host is not a ComponentHolder or its component is not
        // of componentType.
        return componentType.cast(((ComponentHolder) l()).getComponent());
    }

    public void onViewReady() {

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
    }

    /**
     * isAdEnabled is false unless a subclass overrides it, so by default the banner is only
     * hidden.
     */
    public void refreshAd() {
        if (isAdEnabled()) {
            loadBanner();
        } else {
            hideAd();
        }
    }

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) l();
    }

    protected boolean isAdEnabled() {
        return false;
    }

    protected void loadBanner() {
        if (mAdView != null) {
            alw.a(l(), a(R.string.banner_ad_unit_id));
            als adRequest = new als.a().a();
            mAdView.a(adRequest);
            // The callback taking an int hides the banner. Both callbacks without arguments show
            // it.
            mAdView.setAdListener(new alq() {
                @Override
                public void a() {
                    super.a();
                    showAd();
                }

                @Override
                public void a(int i) {
                    super.a(i);
                    hideAd();
                }

                @Override
                public void b() {
                    super.b();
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
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        d(true);
    }

    public void onAfterInit() {
    }


    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // initFragment runs first so an isAdEnabled override can rely on state it sets up.
        initFragment();
        refreshAd();
    }

    protected void showToast(String title) {
        // Sets the toolbar title of the hosting BaseActivity; no toast is shown. Does nothing
        // while l() returns null.
        if (l() != null)
            ((BaseActivity) l()).setToolbarTitle(title);
    }

    public void showMessage(String title, String message) {
        new lp.a(l())
                .a(title)
                .b(message)
                .a(android.R.string.ok, BaseFragment::dismissDialog)
                .b()
                .show();
    }

    public void showConfirm(String title, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new lp.a(l())
                .a(title)
                .b(message)
                .a(android.R.string.ok, okListener)
                .b(android.R.string.cancel, cancelListener)
                .b()
                .show();
    }

    @Override
    public void g() {
        super.g();
    }

    @Override
    public void u() {
        super.u();
        // getLifecycleListener is called twice here, so it should return the same presenter each
        // time.
        if (getLifecycleListener() != null) {
            getLifecycleListener().resume();
        }

        if (mAdView != null) {
            mAdView.a();
        }
    }

    @Override
    public void v() {
        // The ad is handled before super and the presenter after it.
        if (mAdView != null) {
            mAdView.b();
        }
        super.v();
        if (getLifecycleListener() != null) {
            getLifecycleListener().pause();
        }
    }

    @Override
    public void w() {
        // The presenter and the ad are handled before super, and the event bus only after it.
        if (getLifecycleListener() != null) {
            getLifecycleListener().stop();
        }
        if (mAdView != null) {
            mAdView.c();
        }
        super.w();
        if (eventBus.b(this)) {
            eventBus.c(this);
        }
    }

}
