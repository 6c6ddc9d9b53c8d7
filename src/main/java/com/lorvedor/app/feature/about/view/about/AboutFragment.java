/*
 * Content of the About screen. It logs an analytics event on attach and fills in the version
 * label. ButterKnife click bindings, wired by AboutFragment_ViewBinding, open email, social and
 * web pages, the open-source screen and the privacy policy. It turns off the event bus and has no
 * presenter.
 */
package com.lorvedor.app.feature.about.view.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.about.view.opensoure.OpenSourceActivity;
import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.roxwin.airmessenger.R;

import unnamed.Analytics;
import unnamed.UrlUtils;
import unnamed.BasePresenter;

public class AboutFragment extends BaseFragment {

    /**
     * Set by AboutFragment_ViewBinding at bind time, so it is null before binding and after
     * unbind.
     */
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void onAttach(Context context) {
        // Runs on every attach, so the event is logged again each time the fragment is reattached,
        // for example after recreation.
        super.onAttach(context);
        Analytics.getInstance(getActivity())
                .logEvent("about");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }


    @Override
    protected void initFragment() {
    }

    /**
     * The version label is filled only here, so it shows whatever the layout holds until the base
     * class calls refreshAd.
     */
    @Override
    protected void refreshAd() {
        super.refreshAd();
        String versionName = "1.0";
        tvVersion.setText("Version: " + String.valueOf(versionName));
    }

    @OnClick(R.id.tvEmail)
    public void onEmailClick() {
        // ACTION_SEND is wrapped in a chooser so the user always picks the app rather than a
        // default being used silently.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        // EXTRA_EMAIL must be a String array; a single String is ignored by mail apps.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"apps@examplesoft.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Air Messenger: Feedback");
        email.putExtra(Intent.EXTRA_TEXT, "Hi Examplesoft team, \n");
        startActivity(Intent.createChooser(email, "Send Email"));

    }

    @OnClick(R.id.tvFacebook)
    public void onFacebookClick() {
        String url = "https://www.facebook.com/ExamplesoftApps/";
        // ACTION_VIEW on an https URI is handled by whichever app claims the link, such as a
        // browser or the site's own app.
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browser);
    }

    @OnClick(R.id.tvTwitter)
    public void onTwitterClick() {
        String url = "https://twitter.com/ExamplesoftApps";
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browser);
    }


    @OnClick(R.id.tvSite)
    public void onSiteClick() {
        UrlUtils.openUrl(getActivity(), "https://www.examplesoft.example");
    }

    @OnClick(R.id.tvOpenSource)
    public void onOpenSourceClick() {
        startActivity(OpenSourceActivity.createIntent(getActivity()));
    }

    @OnClick(R.id.tv_privacy_policy)
    public void onPrivacyClick() {
        String url = "https://assets.examplesoft.example/Privacy+Policy+of+Magic+SMS.html";
        // Opens the page inside the app's own web screen with a fixed title, rather than sending
        // it to an outside browser.
        startActivity(SimpleWebActivity.createIntent(getActivity(), url, "Privacy Policy"));
    }


    /**
     * Returning false keeps this fragment from subscribing to the event bus.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Returns null, so there is no presenter for the base class to drive through lifecycle events.
     */
    @Override
    protected BasePresenter getLifecycleListener() {
        return null;
    }


}
