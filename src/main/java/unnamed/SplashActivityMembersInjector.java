/*
 * Dagger members injector for SplashActivity. Instead of setting a field itself, it passes the
 * activity and the Router provider to RouterInjector.injectRouter on each injectMembers call; a
 * null target throws NullPointerException.
 */
package unnamed;

import com.lorvedor.app.feature.init.view.SplashActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Router> presenterProvider;

  public SplashActivityMembersInjector(Provider<Router> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails at injection
    // time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<Router> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.injectRouter(instance, presenterProvider);
  }
}
