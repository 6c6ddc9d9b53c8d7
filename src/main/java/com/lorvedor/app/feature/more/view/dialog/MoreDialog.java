/*
 * Dialog that pages through MoreModel entries with a ViewPager and a circle indicator, with Cancel
 * and Exit buttons. initFragment builds the component, injects the presenter and attaches the
 * view; refreshAd asks the presenter for the list, and showMoreList hands it to a MorePagerAdapter
 * built on the child fragment manager. The page fragments read the component field to inject
 * themselves.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.model.MoreModel;
import com.roxwin.airmessenger.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityModule;
import unnamed.AppViewComponent;
import unnamed.BaseDialogFragment;
import unnamed.InitComponent;
import unnamed.MessageUtils;
import unnamed.MoreDialogPresenter;
import unnamed.MoreView;
import unnamed.MorePagerAdapter;

public class MoreDialog extends BaseDialogFragment implements MoreView {

    @Inject
    public MoreDialogPresenter presenter;

    @BindView(R.id.viewPager) ViewPager mViewPager;
    @BindView(R.id.circleIndicator) CirclePageIndicator mCircleIndicator;

    MorePagerAdapter pagerAdapter;

    /**
     * Read by MoreFullFragment through its parent fragment, so it has to be set before any page is
     * initialised.
     */
    AppViewComponent component;

    public MoreDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    protected void initFragment() {
        super.initFragment();
        // Injection comes after super.initFragment() and before attachView, which needs presenter
        // set. The host's component may be of another type, so the dialog builds its own, and its
        // pages take it from here.
        component = InitComponent.builder()
                .coreDependencies(((AppApplication) getActivity().getApplication()).getAppComponent())
                .initModule(new ActivityModule(getActivity()))
                .build();
        component.inject(this);

        presenter.attachView(this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();

        presenter.loadMoreList();
    }

    @Override
    protected int getThemeResId() {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
    }

    @Override
    public void showMoreList(List<MoreModel> moreList) {
        // A null or empty list leaves the pager as it was instead of installing an empty adapter.
        if ((moreList == null) || moreList.isEmpty()){
            return;
        }
        pagerAdapter = new MorePagerAdapter(getChildFragmentManager(), moreList);
        mViewPager.setAdapter(pagerAdapter);
        // The indicator is attached only after the pager has its adapter, since it takes its pages
        // from the pager.
        mCircleIndicator.setViewPager(mViewPager);
    }

    @Override
    public void showError(String errorMessage) {
        MessageUtils.showMessage(getActivity(), errorMessage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tvCancel)
    public void onCancelClick(){
        try {
            dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvExit)
    public void onExitClick(){
        try {
            // Exit closes the dialog and then finishes the host activity; any exception, such as
            // from a null activity after detachment, is printed instead of thrown.
            dismiss();
            getActivity().finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
