package unnamed;

import com.lorvedor.app.feature.service.TagService;

/**
 * Fills the historyRecorder field of TagService with a HistoryPresenter taken from the provider.
 */
public final class TagServiceMembersInjector implements MembersInjector<TagService> {
  private final DependencyProvider<HistoryPresenter> provider;

  public TagServiceMembersInjector(DependencyProvider<HistoryPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TagService> create(DependencyProvider<HistoryPresenter> provider) {
    return new TagServiceMembersInjector(provider);
  }

  @Override
  public void injectMembers(final TagService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyRecorder = provider.get();
  }
}
