/*
 * Hosts the contact-picking screen: it builds the dependency component that its fragment later
 * fetches through getComponent, adds that fragment to the container on a fresh start, and wires
 * two toolbar buttons. The close button only finishes the activity, while the add button posts
 * ADD_CONTACT on the default EventBus, where SelectContactFragment turns it into the activity
 * result. injectDependencies has to run before anything calls getInjector, because the component
 * field stays null until then.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.os.Bundle;

import butterknife.OnClick;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FeatureComponent;
import android.support.v4.app.FragmentTransaction;
import unnamed.ScreenInjector;
import unnamed.ActionType;

public class SelectContactActivity extends BaseActivity implements ComponentHolder {

    /**
     * Null until injectDependencies assigns it.
     */
    ScreenInjector component;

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
        // The component is built from app-level dependencies plus this activity's module, and it
        // injects this activity right away.
        component = FeatureComponent.builder().coreDependencies(getAppComponent()).initModule(createActivityModule()).build();
        component.inject(this);
    }

    @Override
    protected int getToolbarLayoutId() {
        return R.layout.cs_select_contact_tool_bar;
    }

    @OnClick(R.id.imv_add)
    public void onAddClick() {
        // No result is produced here; the subscriber to ActionType, SelectContactFragment.onEvent,
        // reads the checked contacts and finishes the activity.
        EventBus.getDefault().post(ActionType.ADD_CONTACT);
    }

    @OnClick(R.id.imv_close)
    public void onCloseClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings back the SelectContactFragment itself.
        if (savedInstanceState == null) {
            SelectContactFragment selectContactFragment = new SelectContactFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The class name serves as the tag, so the fragment can later be found by it.
            transaction.add(R.id.fragment_container, selectContactFragment,
                    SelectContactFragment.class.getName());
            commitFragmentTransaction(transaction);
        }
        setToolbarTitle("Select Contact");
        setHomeButtonEnabled(false);
    }
}
