/*
 * Binds SimpleWebFragment's WebView, offline box and progress bar from the inflated layout, and
 * routes taps on the box to onNetworkBoxClick. unbind clears all three fields and detaches the
 * click listener.
 */
package com.lorvedor.app.feature.web.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SimpleWebFragment_ViewBinding<T extends SimpleWebFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View viewBoxNetwork;

    public SimpleWebFragment_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the view is missing or is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.boxNetwork, "field 'boxNetwork' and method 'onNetworkBoxClick'");
        target.boxNetwork = view;
        this.viewBoxNetwork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNetworkBoxClick();
            }
        });
        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", SmoothProgressBar.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the local stays usable whatever the base does with its
        // target field.
        SimpleWebFragment target = (SimpleWebFragment) this.target;
        super.unbind();
        target.webView = null;
        target.boxNetwork = null;
        target.viewProcessing = null;
        this.viewBoxNetwork.setOnClickListener(null);
        this.viewBoxNetwork = null;
    }
}
