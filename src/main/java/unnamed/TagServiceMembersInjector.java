/*
 * Gives a TagService its historyRecorder, a HistoryPresenter taken from the provider on each
 * injectMembers call.
 */
package unnamed;

import com.lorvedor.app.feature.service.TagService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TagServiceMembersInjector implements MembersInjector<TagService> {
  /**
   * Whether several services share one HistoryPresenter depends only on this provider.
   */
  private final Provider<HistoryPresenter> provider;

  public TagServiceMembersInjector(Provider<HistoryPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TagService> create(Provider<HistoryPresenter> provider) {
    return new TagServiceMembersInjector(provider);
  }

  @Override
  public void injectMembers(final TagService instance) {
    // A null service throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyRecorder = provider.get();
  }
}
