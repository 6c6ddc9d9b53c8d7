/*
 * Page fragment that shows one MoreModel in full inside MoreDialog's pager and opens its store
 * listing on Install. newInstance stores the model in the arguments Bundle; refreshAd reads it
 * back and fills the text and two images, and onInstallClick uses the same model to log the
 * install and launch the store URL.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.model.MoreModel;
import com.roxwin.airmessenger.R;

import unnamed.Analytics;
import unnamed.BasePresenter;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MoreFullFragment extends BaseFragment {

    @BindView(R.id.imvLogo) ImageView mLogoImage;
    @BindView(R.id.tvTitle) TextView mTitleText;
    @BindView(R.id.tvDeveloper) TextView mDeveloperText;
    @BindView(R.id.tvDescription) TextView mDescriptionText;
    @BindView(R.id.imvFeature) ImageView mFeatureImage;

    MoreModel model;

    public static MoreFullFragment newInstance(MoreModel model){
        MoreFullFragment fragment = new MoreFullFragment();
        Bundle args = new Bundle();
        // The model travels as a Serializable under this key, which refreshAd reads with the same
        // string; the framework keeps arguments across recreation.
        args.putSerializable("com.roxwin.app.more", model);
        fragment.setArguments(args);
        return fragment;
    }

    public MoreFullFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_full;
    }

    @Override
    protected void initFragment() {
        ((MoreDialog) getParentFragment()).component.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return null;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();

        Bundle args = getArguments();
        // Without arguments the model keeps its old value, and while it is null the views stay
        // unfilled.
        if (args != null){
            model = (MoreModel) args.getSerializable("com.roxwin.app.more");
        }

        if (model != null){
            mTitleText.setText(model.getName());
            mDescriptionText.setText(model.getDescription());
            mDeveloperText.setText(model.getDeveloper());
            ImageLoader.getInstance().displayImage(model.getImage(), mLogoImage);
            ImageLoader.getInstance().displayImage(model.getFeature(), mFeatureImage);
        }
    }

    @OnClick(R.id.btnInstall)
    public void onInstallClick(){
        Analytics.getInstance(getActivity()).trackInstall(model.getName());

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + model.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
