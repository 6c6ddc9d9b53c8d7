/*
 * Hosts the group list. It builds the feature's injector, exposes it through getComponent for the
 * fragment, and adds a ListGroupFragment on first creation. The toolbar add button posts
 * ActionType.CREATE_GROUP, which ListGroupFragment answers by asking its presenter to show the
 * editor. In the other direction, a GroupSelectItem posted by the fragment's edit options is
 * handled by onEvent here, which opens CreateGroupActivity in edit mode with that group.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import unnamed.ActionType;
import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.GroupSelectItem;
import unnamed.ScreenInjector;
import android.support.v4.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListGroupActivity extends BaseActivity
        implements ComponentHolder {

    /**
     * Null until injectDependencies builds it; getInjector and getComponent return it as is.
     */
    ScreenInjector component;

    private void addListGroupFragment() {
        // Adds a new ListGroupFragment on every call. onCreate calls it on first creation only.
        ListGroupFragment listGroupFragment = new ListGroupFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Not added to the back stack, unlike the fragment in CreateGroupActivity.
        transaction.add(R.id.fragment_container, listGroupFragment, ListGroupFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ListGroupActivity.class);
    }

    public ScreenInjector getInjector() {
        return component;
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        component = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();

        getInjector().inject(this);
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.cs_list_group_tool_bar;
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // Only posts the event; ListGroupFragment's subscriber decides what to open.
        EventBus.getDefault().post(ActionType.CREATE_GROUP);
    }

    @Override
    protected boolean shouldSetupBilling() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.group_title));
        // After a restore the fragment manager brings back the ListGroupFragment itself.
        if (savedInstanceState == null) {
            addListGroupFragment();
        }
    }

    @Subscribe
    public void onEvent(GroupSelectItem groupSelectItem){
        GroupModel group=groupSelectItem.getGroup();
        // Starts a new edit screen for each event; the list sees the changes later through
        // ListGroupFragment's reload in onResume.
        startActivity(CreateGroupActivity.createEditIntent(this,group));
    }
}
