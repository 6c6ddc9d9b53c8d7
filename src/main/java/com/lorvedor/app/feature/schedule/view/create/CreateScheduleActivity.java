/*
 * Hosts CreateScheduleFragment for both creating and editing a scheduled message. An edit intent
 * carries the ScheduleModel. onCreate reads it to pick the toolbar title and passes it into the
 * fragment. injectDependencies builds the screen component, which the fragment later gets through
 * getComponent.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;
import android.support.v4.app.FragmentTransaction;

public class CreateScheduleActivity extends BaseActivity implements ComponentHolder {

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateScheduleActivity.class);
    }
    
    /**
     * The schedule travels as a Serializable under the same key that onCreate reads back. An
     * intent without it opens the screen in create mode.
     */
    public static Intent createEditIntent(Context context, ScheduleModel scheduleModel) {
        Intent intent = new Intent(context, CreateScheduleActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("com.roxwin.android.schedule.key", scheduleModel);
        intent.putExtras(b);
        return intent;
    }

    ScreenInjector component;

    /**
     * The transaction is added to the back stack, but onBackPressed finishes the activity
     * directly.
     */
    private void showFragment(ScheduleModel scheduleModel) {
        CreateScheduleFragment createScheduleFragment = CreateScheduleFragment.newInstance(scheduleModel);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, createScheduleFragment, CreateScheduleFragment.class.getName());
        fragmentTransaction.addToBackStack(CreateScheduleActivity.class.getName());

        commitFragmentTransaction(fragmentTransaction);
    }

    public ScreenInjector getInjector() {
        return component;
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    /**
     * Builds the component from the application component and the activity module, then injects
     * this activity. getInjector returns null until this has run.
     */
    protected void injectDependencies() {
        super.injectDependencies();

        component = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();

        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScheduleModel scheduleModel = null;
        // A missing bundle or key leaves scheduleModel null. That selects the new-schedule title
        // and is passed on to the fragment as null.
        Bundle b = getIntent().getExtras();
        if(b != null) {
            scheduleModel = (ScheduleModel) b.getSerializable("com.roxwin.android.schedule.key");
        }

        if(scheduleModel == null) {
            setToolbarTitle("New scheduled message");
        } else {
            setToolbarTitle("Edit scheduled message");
        }

        // After a restore the fragment manager brings back the CreateScheduleFragment itself.
        if (savedInstanceState == null) {
            showFragment(scheduleModel);
        }
    }

}
