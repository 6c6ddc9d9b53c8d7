/*
 * Raw-typed comparator kept as one shared instance. It casts both arguments to Integer and passes
 * them to TagAdapter.compareIntegers, so comparing anything that is not an Integer throws
 * ClassCastException.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;

import java.util.Comparator;

public final class TagOrderComparator implements Comparator {
  private static final TagOrderComparator INSTANCE = new TagOrderComparator();

  private TagOrderComparator() {
  }

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override public int compare(Object first, Object second) {
    return TagAdapter.compareIntegers((Integer) first, (Integer) second);
  }
}
