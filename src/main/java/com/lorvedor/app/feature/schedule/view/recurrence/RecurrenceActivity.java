/*
 * Hosts the recurrence editor for one schedule. createIntent packs a ScheduleModel and a
 * RecurrenceModel into serializable extras, and onCreate reads them back on first creation to
 * place a RecurrenceFragment in fragment_container. injectDependencies builds the ScreenInjector,
 * and fragments reach it through getComponent. Back press and toolbar navigation both finish with
 * RESULT_CANCELED, while the fragment's save action sets RESULT_OK.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;
import android.support.v4.app.FragmentTransaction;

public class RecurrenceActivity extends BaseActivity implements ComponentHolder {
    ScreenInjector injector;

    /**
     * The two key strings must stay identical to the ones onCreate reads back, or the fragment
     * receives null models.
     */
    public static Intent createIntent(Context context, ScheduleModel schedule, RecurrenceModel recurrence) {
        Intent intent = new Intent(context, RecurrenceActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("com.roxwin.android.schedule.key", schedule);
        extras.putSerializable("com.roxwin.android.recurrence.key", recurrence);
        intent.putExtras(extras);
        return intent;
    }

    private void showRecurrenceFragment(ScheduleModel schedule, RecurrenceModel recurrence) {
        RecurrenceFragment mainFragment = RecurrenceFragment.newInstance(schedule, recurrence);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its class name so it can be found by that name. Its
        // back-stack entry is never popped by a back press, because onBackPressed finishes the
        // whole activity.
        transaction.replace(R.id.fragment_container, mainFragment, RecurrenceFragment.class.getName());
        transaction.addToBackStack(RecurrenceFragment.class.getName());
        commitFragmentTransaction(transaction);

    }

    /**
     * Null until injectDependencies has run.
     */
    public ScreenInjector getInjector() {
        return injector;
    }

    @Override
    public Object getComponent() {
        // RecurrenceFragment asks for a ScreenInjector component during initFragment, so
        // injectDependencies must have run before that fragment initialises.
        return getInjector();
    }

    @Override
    protected void openDrawerOrBack() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // App-level dependencies and an activity module are combined, and the result then injects
        // this activity itself.
        injector = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();
        injector.inject(this);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back discards any unsaved edits and reports a cancelled result to the caller.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Recurrence");

        Bundle extras = getIntent().getExtras();
        // With no extras, no fragment is added and the container stays empty. After a restore the
        // fragment manager brings back the RecurrenceFragment itself.
        if (extras != null && savedInstanceState == null) {
            ScheduleModel schedule = (ScheduleModel) extras.getSerializable("com.roxwin.android.schedule.key");
            RecurrenceModel recurrence = (RecurrenceModel) extras.getSerializable("com.roxwin.android.recurrence.key");
            showRecurrenceFragment(schedule, recurrence);

        }
    }
}
