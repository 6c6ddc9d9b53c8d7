/*
 * Binds the splash fragment's logo ImageView on top of the base fragment bindings and clears it
 * again on unbind.
 */
package com.lorvedor.app.feature.init.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class SplashFragment_ViewBinding<T extends SplashFragment> extends BaseFragment_ViewBinding<T> {

    public SplashFragment_ViewBinding(T target, View view) {
        super(target, view);
        target.mLogoImage = Utils.findRequiredViewAsType(view, R.id.imvLogo, "field 'mLogoImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so the field can still be cleared after the
        // base cleanup has run.
        T target = (T) this.target;
        super.unbind();
        target.mLogoImage = null;
    }
}
