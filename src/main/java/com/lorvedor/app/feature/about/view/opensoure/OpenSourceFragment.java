/*
 * Shows the list of open-source licenses. Once the view is ready it reads two string-array
 * resources, library names and their repository URLs, and hands both to an OpenSourceAdapter that
 * feeds the bound ListView.
 */
package com.lorvedor.app.feature.about.view.opensoure;

import android.widget.ListView;

import butterknife.BindView;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.roxwin.airmessenger.R;

import unnamed.BasePresenter;
import unnamed.OpenSourceAdapter;

public class OpenSourceFragment extends BaseFragment {

    @BindView(R.id.lvOpenSource)
    ListView mView;
    String[] libNames;
    String[] gitHubUrls;
    OpenSourceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_source;
    }

    @Override
    protected void initFragment() {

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
        // The adapter receives both arrays as they are, so index i of lib_name pairs with index i
        // of git_hub only if the two resources list entries in the same order.
        libNames = getResources().getStringArray(R.array.lib_name);
        gitHubUrls = getResources().getStringArray(R.array.git_hub);

        adapter = new OpenSourceAdapter(getActivity(), libNames, gitHubUrls);
        mView.setAdapter(adapter);
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
    }
}
