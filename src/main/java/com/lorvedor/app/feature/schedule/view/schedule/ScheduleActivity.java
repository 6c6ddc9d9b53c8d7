/*
 * Hosts the schedule pages in a ViewPager under a two-tab TabLayout, and builds the dependency
 * component the pages inject from. injectDependencies builds that component from the app component
 * and an activity module and injects this activity, and getComponent and getScheduleComponent
 * return that same instance. onCreate sets the toolbar title and then wires the tabs and pager,
 * which stay in step through a page-change listener in one direction and onTabSelected in the
 * other. An event carrying a ScheduleItem opens that schedule's edit screen.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScheduleItem;
import unnamed.ScheduleTabPagerAdapter;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.Subscribe;

public class ScheduleActivity extends BaseActivity implements ComponentHolder, TabLayout.OnTabSelectedListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, ScheduleActivity.class);
    }

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    ScreenInjector component;

    ScheduleTabPagerAdapter pagerAdapter;

    /**
     * Tabs are added in array order, and a tab's position is passed straight to the pager. The
     * pager adapter's pages must therefore come in this same order.
     */
    String tabTitles[] = new String[] {
            "Active",
            "Finished"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheduled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.schedule_title));

        // initTabs dereferences mTabLayout and viewPager, so both must already be bound; it is
        // called after super.onCreate.
        initTabs();
    }

    public void initTabs() {
        for (String tabTitle : tabTitles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle));
        }
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        pagerAdapter = new ScheduleTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Page swipes move the tab indicator through this listener. Tab taps move the pager
        // through onTabSelected().
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(this);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        // Builds the component and stores it in component; until this runs, getComponent returns
        // null.
        component = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();

        component.inject(this);
    }

    @Override
    public Object getComponent() {
        return getScheduleComponent();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index. For example, tapping the second
        // tab, at position 1, shows page 1.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe
    public void onEvent(ScheduleItem item) {
        // Runs for each ScheduleItem event delivered to this activity and opens the edit screen
        // for the schedule it carries.
        startActivity(CreateScheduleActivity.createEditIntent(this, item.getSchedule()));
    }

    public ScreenInjector getScheduleComponent() {
        return component;
    }
}
