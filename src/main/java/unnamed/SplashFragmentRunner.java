/*
 * Runnable that calls openMainScreen on the given fragment when run; the static create method is
 * the only way to build one.
 */
package unnamed;

import com.lorvedor.app.feature.init.view.SplashFragment;

public final class SplashFragmentRunner implements Runnable {
  private final SplashFragment fragment;

  private SplashFragmentRunner(SplashFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(SplashFragment fragment) {
    return new SplashFragmentRunner(fragment);
  }

  @Override
  public void run() {
    fragment.openMainScreen();
  }
}
