/*
 * Dagger members injector that sets SplashFragment's presenter field from the provider. Each
 * injectMembers call takes a new get() result, and a null target throws NullPointerException.
 */
package unnamed;

import com.lorvedor.app.feature.init.view.SplashFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SplashFragmentMembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashFragmentMembersInjector(
      Provider<SplashPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
