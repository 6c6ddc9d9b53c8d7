/*
 * Dagger members injector that sets MoreFragment's presenter field from the provider. Each
 * injectMembers call takes a new get() result, and a null target throws NullPointerException.
 */
package unnamed;

import com.lorvedor.app.feature.more.view.more.MoreFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MoreFragmentMembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MoreFragmentPresenter> presenterProvider;

  public MoreFragmentMembersInjector(Provider<MoreFragmentPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<MoreFragmentPresenter> presenterProvider) {
    return new MoreFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
