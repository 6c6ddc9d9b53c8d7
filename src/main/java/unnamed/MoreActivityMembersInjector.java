/*
 * Dagger members injector for MoreActivity. Instead of setting a field itself, it passes the
 * activity and the Router provider to RouterInjector.injectRouter on each injectMembers call; a
 * null target throws NullPointerException.
 */
package unnamed;

import com.lorvedor.app.feature.more.view.more.MoreActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<Router> presenterProvider;

  public MoreActivityMembersInjector(Provider<Router> presenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<Router> presenterProvider) {
    return new MoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.injectRouter(instance, presenterProvider);
  }
}
