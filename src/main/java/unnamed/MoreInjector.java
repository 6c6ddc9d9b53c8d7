/*
 * Declares the three inject overloads that MoreComponent implements for the more activity,
 * fragment and dialog.
 */
package unnamed;

import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.more.view.more.MoreFragment;

public interface MoreInjector {
  void inject(MoreActivity moreActivity);

  void inject(MoreFragment moreFragment);

  void inject(MoreDialog moreDialog);
}
