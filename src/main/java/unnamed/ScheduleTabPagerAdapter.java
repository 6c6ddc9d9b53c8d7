/*
 * Supplies the two schedule tabs to a pager: position 0 is the active list and position 1 the
 * finished list.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;

public class ScheduleTabPagerAdapter extends FragmentPagerAdapter {

  public ScheduleTabPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * Any position other than 0 or 1 returns null; getCount keeps the pager to these two.
   */
  @Override public Fragment getItem(int position) {
    BaseFragment fragment = null;
    switch (position) {
      case 0:
        fragment = ActiveScheduleFragment.newInstance();
        break;
      case 1:
        fragment = FinishScheduleFragment.newInstance();
        break;
    }
    return fragment;
  }

  @Override public int getCount() {
    return 2;
  }
}
