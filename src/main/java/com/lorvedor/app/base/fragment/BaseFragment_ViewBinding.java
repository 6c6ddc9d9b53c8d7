/*
 * Fills a BaseFragment's mAdView from source with an optional lookup, so a layout without that id
 * leaves the field null instead of failing. unbind nulls the field and throws if called twice.
 */
package com.lorvedor.app.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.roxwin.airmessenger.R;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
    protected T target;

    public BaseFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mAdView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAdView = null;

        this.target = null;
    }
}
