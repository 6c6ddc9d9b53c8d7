/*
 * Binds ScheduleActivity's tab layout and view pager fields from the layout, throwing if either id
 * is missing or has the wrong type, and clears both on unbind.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.lorvedor.app.base.activity.BaseActivity_ViewBinding;
import com.roxwin.airmessenger.R;

public class ScheduleActivity_ViewBinding<T extends ScheduleActivity> extends BaseActivity_ViewBinding<T> {
  public ScheduleActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // No listeners are attached here, so unbind only has to null the two fields through the target
    // captured before super.unbind().
    ScheduleActivity target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
