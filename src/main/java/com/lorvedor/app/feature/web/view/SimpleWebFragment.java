/*
 * Shows a web page in a WebView for SimpleWebPresenter. newInstance stores the URL and title as
 * arguments. After initFragment injects and attaches the presenter, refreshAd passes those
 * arguments to it and asks it to loadPage. The SimpleWebView methods setTitle, loadUrl,
 * setNetworkAvailable and showError update the toolbar, the WebView, the offline box and a toast.
 * Page progress toggles the progress bar, and link taps open an e-mail chooser instead of
 * navigating. A tap on the offline box or a REFRESH event reloads through loadPage.
 */
package com.lorvedor.app.feature.web.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.roxwin.airmessenger.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import unnamed.BasePresenter;
import unnamed.SimpleWebComponent;
import unnamed.SimpleWebPresenter;
import unnamed.SimpleWebView;
import org.greenrobot.eventbus.Subscribe;

public class SimpleWebFragment extends BaseFragment implements SimpleWebView {
    @BindView(R.id.boxNetwork)
    View boxNetwork;
    /**
     * Nothing here assigns it; it relies on the inject call in initFragment, and every later
     * method assumes it is set.
     */
    public SimpleWebPresenter presenter;
    @BindView(R.id.viewProcessing)
    SmoothProgressBar viewProcessing;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected BasePresenter getLifecycleListener() {
        return this.presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_web;
    }

    @Override
    protected void initFragment() {
        // SimpleWebActivity returns its SimpleWebComponent from getComponent().
        getComponent(SimpleWebComponent.class).inject(this);
        this.presenter.attachView(this);
    }

    /**
     * Uses the same keys as SimpleWebActivity.createIntent; refreshAd hands this bundle to
     * presenter.readArguments.
     */
    public static SimpleWebFragment newInstance(String url, String title) {
        SimpleWebFragment fragment = new SimpleWebFragment();
        Bundle args = new Bundle();
        args.putString("com.roxwin.app.url", url);
        args.putString("com.roxwin.android.title.key", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onViewReady() {
        super.onViewReady();
        // Hardware layer from API 19 (KitKat) on, software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDefaultFontSize(25);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.getSettings().setSupportMultipleWindows(true);
        // With wide viewport on, the page is laid out at its own viewport width and then zoomed
        // out to fit the screen.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When no title was passed in, the page's own title is shown in the toolbar once
                // loading finishes.
                if (TextUtils.isEmpty(SimpleWebFragment.this.presenter.getTitle())) {
                    SimpleWebFragment.this.setToolbarTitle(view.getTitle());
                }
            }

            // Pre-API 23 error callback; like the overload below, it keeps only the default
            // behaviour, so load errors show nothing extra.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Any link in the page opens an e-mail chooser instead of navigating.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL; the tapped URL itself is
                // not put into the message.
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("text/plain");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Magic SMS Feedback");
                emailIntent.putExtra("android.intent.extra.TEXT", "Enter your message");
                SimpleWebFragment.this.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 100 means fully loaded; any lower value, including the start of a reload, shows
                // the bar again.
                if (newProgress == 100) {
                    SimpleWebFragment.this.viewProcessing.setVisibility(View.GONE);
                } else {
                    SimpleWebFragment.this.viewProcessing.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Opts this fragment into the event bus; onEvent is its @Subscribe handler.
        return true;
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // Arguments are read first so loadPage has the URL and title; this runs on every refreshAd
        // call, reloading each time.
        this.presenter.readArguments(getArguments());
        this.presenter.loadPage(getActivity());
    }

    @Override
    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void loadUrl(String url) {
        // Starts the load whose progress and finish are handled by the clients set in onViewReady.
        this.webView.loadUrl(url);
    }

    @OnClick(R.id.boxNetwork)
    public void onNetworkBoxClick() {
        this.presenter.loadPage(getActivity());
    }

    @Subscribe
    public void onEvent(Common.Event event) {
        // Only REFRESH reloads; every other event is ignored.
        switch (event) {
            case REFRESH:
                this.presenter.loadPage(getActivity());
                return;
            default:
                return;
        }
    }

    @Override
    public void setNetworkAvailable(boolean isAvailable) {
        // The network box is hidden when online and shown when offline; tapping it retries through
        // onNetworkBoxClick().
        this.boxNetwork.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        // Shown as a long toast with the text as given.
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
