/*
 * ButterKnife binding for AboutFragment. The constructor looks up the version label and six
 * clickable views in the inflated layout and routes each view's click to the matching handler on
 * the fragment. unbind undoes this so the views no longer hold the fragment. Binding fails fast if
 * the layout lacks any of these ids.
 */
package com.lorvedor.app.feature.about.view.about;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.app.base.fragment.BaseFragment_ViewBinding;
import com.roxwin.airmessenger.R;

/**
 * Each clickable view is kept in a field so unbind can detach its listener; the version label is
 * stored on the target instead.
 */
public class AboutFragment_ViewBinding<T extends AboutFragment> extends BaseFragment_ViewBinding<T> {
    private View emailView;
    private View facebookView;
    private View twitterView;
    private View privacyPolicyView;
    private View siteView;
    private View openSourceView;

    public AboutFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming
        // the field in the message.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvEmail, "method 'onEmailClick'");
        emailView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
        // cannot launch the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEmailClick();

            }
        });
        view = Utils.findRequiredView(source, R.id.tvFacebook, "method 'onFacebookClick'");
        facebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFacebookClick();

            }
        });
        view = Utils.findRequiredView(source, R.id.tvTwitter, "method 'onTwitterClick'");
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTwitterClick();

            }
        });
        // The privacy view is bound before the site and open-source views; bind order has no
        // effect on behaviour, only on which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onPrivacyClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPrivacyClick();

            }
        });
        view = Utils.findRequiredView(source, R.id.tvSite, "method 'onSiteClick'");
        siteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSiteClick();

            }
        });
        view = Utils.findRequiredView(source, R.id.tvOpenSource, "method 'onOpenSourceClick'");
        openSourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOpenSourceClick();

            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before super.unbind so the target's field can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();
        target.tvVersion = null;
        // Removing each listener drops the anonymous class's hold on the fragment, so the fragment
        // is not kept alive by its views.
        this.emailView.setOnClickListener(null);
        this.emailView = null;
       this.facebookView.setOnClickListener(null);
        this.facebookView = null;
        this.twitterView.setOnClickListener(null);
        this.twitterView = null;
        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView = null;
        this.siteView.setOnClickListener(null);
        this.siteView = null;
        this.openSourceView.setOnClickListener(null);
        this.openSourceView = null;
    }
}
