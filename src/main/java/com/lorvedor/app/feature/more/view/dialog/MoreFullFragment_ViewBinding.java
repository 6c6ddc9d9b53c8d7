/*
 * Binds MoreFullFragment's five views on top of the base fragment bindings and wires the Install
 * button, through a debouncing listener, to onInstallClick; unbind clears the fields and the
 * listener.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

public class MoreFullFragment_ViewBinding<T extends MoreFullFragment> extends BaseFragment_ViewBinding<T> {

    private View installView;

    public MoreFullFragment_ViewBinding(T target, View view) {
        super(target, view);
        target.mLogoImage = Utils.findRequiredViewAsType(view, R.id.imvLogo, "field 'mLogoImage'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'mTitleText'", TextView.class);
        target.mDeveloperText = Utils.findRequiredViewAsType(view, R.id.tvDeveloper, "field 'mDeveloperText'", TextView.class);
        target.mDescriptionText = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'mDescriptionText'", TextView.class);
        target.mFeatureImage = Utils.findRequiredViewAsType(view, R.id.imvFeature, "field 'mFeatureImage'", ImageView.class);

        // From here view is the Install button, not the root, so every field lookup has to stay
        // above this line.
        view = Utils.findRequiredView(view, R.id.btnInstall, "method 'onInstallClick'");
        // Kept so unbind can remove the listener, which holds a reference to the target.
        installView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInstallClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields can still be cleared after the base cleanup has
        // run.
        T target = (T) this.target;
        super.unbind();
        target.mLogoImage = null;
        target.mTitleText = null;
        target.mDeveloperText = null;
        target.mDescriptionText = null;
        target.mFeatureImage = null;

        // Removing the listener stops a late tap from calling onInstallClick on an unbound
        // fragment.
        installView.setOnClickListener(null);
        installView = null;
    }
}
