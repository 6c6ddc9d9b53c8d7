package unnamed;

import com.lorvedor.app.feature.web.view.SimpleWebFragment;

/**
 * Sets the presenter field of a SimpleWebFragment, calling provider.get() once for each injection.
 */
public final class SimpleWebFragmentMembersInjector implements MembersInjector<SimpleWebFragment> {
  private final DependencyProvider<SimpleWebPresenter> provider;

  public SimpleWebFragmentMembersInjector(DependencyProvider<SimpleWebPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SimpleWebFragment> create(
      DependencyProvider<SimpleWebPresenter> provider) {
    return new SimpleWebFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final SimpleWebFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
