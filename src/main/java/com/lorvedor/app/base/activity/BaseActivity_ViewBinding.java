/*
 * ButterKnife binding for BaseActivity. The constructor fills five view fields from the source
 * view, and unbind clears them. Each lookup is optional, so a missing id leaves the field null
 * instead of throwing.
 */
package com.lorvedor.app.base.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.roxwin.airmessenger.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbarViewStub = Utils.findOptionalViewAsType(source, R.id.viewStubToolbar, "field 'mToolbarViewStub'", ViewStub.class);
        target.mDrawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mTitleText = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'mTitleText'", TextView.class);
        target.mNavigationView = Utils.findOptionalViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        // The description strings are used only in the error thrown when a view has the wrong
        // type.
        target.mAdView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbarViewStub = null;
        target.mDrawerLayout = null;
        target.mTitleText = null;
        target.mNavigationView = null;
        target.mAdView = null;

        this.target = null;
    }
}
