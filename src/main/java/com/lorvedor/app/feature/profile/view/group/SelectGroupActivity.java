/*
 * Screen that hosts SelectGroupFragment and supplies it with a dependency component.
 * injectDependencies builds the component and injects the activity, and fragments reach the same
 * component through getComponent. The toolbar's close button finishes without setting a result.
 * The add button posts ADD_GROUP on the default EventBus so the fragment can hand back the checked
 * groups and finish.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.ActionType;
import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;
import android.support.v4.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;

public class SelectGroupActivity extends BaseActivity implements ComponentHolder {

    /**
     * Null until injectDependencies has run; getComponent and getInjector return whatever it holds
     * at the time.
     */
    ScreenInjector component;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectGroupActivity.class);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        component =
                FeatureComponent.builder()
                        .coreDependencies(getAppComponent())
                        .initModule(createActivityModule())
                        .build();
        component.inject(this);
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.cs_select_contact_tool_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings back the SelectGroupFragment itself.
        if (savedInstanceState == null) {
            SelectGroupFragment fragment = new SelectGroupFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction
                    .add(R.id.fragment_container,
                            fragment,
                            SelectGroupFragment.class.getName());
            commitFragmentTransaction(transaction);
        }
        // The title and home button are set on every creation, including after a restore.
        setToolbarTitle(getString(R.string.group_select_group_title));
        setHomeButtonEnabled(false);

    }

    @OnClick(R.id.imv_close)
    public void onCloseClick() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED and no group list.
        finish();
    }

    public ScreenInjector getInjector() {
        return component;
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // The fragment answers this event by returning the checked groups.
        EventBus.getDefault().post(ActionType.ADD_GROUP);
    }
}
