/*
 * Pager adapter that builds one MoreFullFragment per MoreModel on demand, taking the model at the
 * requested position. It keeps the caller's list rather than a copy, and a null list counts as
 * zero pages, so getItem is not asked for any page.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.model.MoreModel;

import java.util.List;

public class MorePagerAdapter extends FragmentStatePagerAdapter {
    List<MoreModel> moreModels;

    public MorePagerAdapter(FragmentManager fm, List<MoreModel> moreModels) {
        super(fm);
        this.moreModels = moreModels;

    }

    @Override
    public Fragment getItem(int position) {
        return MoreFullFragment.newInstance(moreModels.get(position));

    }

    @Override
    public int getCount() {
        return moreModels == null ? 0 : moreModels.size();
    }
}
