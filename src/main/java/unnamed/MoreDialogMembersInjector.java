/*
 * Dagger members injector that sets MoreDialog's presenter field from the provider. Each
 * injectMembers call takes a new get() result, and a null target throws NullPointerException.
 */
package unnamed;

import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MoreDialogMembersInjector implements MembersInjector<MoreDialog> {
  private final Provider<MoreDialogPresenter> presenterProvider;

  public MoreDialogMembersInjector(Provider<MoreDialogPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreDialog> create(
      Provider<MoreDialogPresenter> presenterProvider) {
    return new MoreDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
