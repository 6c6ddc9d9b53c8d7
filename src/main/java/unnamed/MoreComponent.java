/*
 * Builds the graph for the more screen's activity, fragment and dialog from an AppComponent and an
 * ActivityModule. initialize() adapts AppComponent getters into providers, then builds the store,
 * then the router used only by the activity injector. It builds two use cases over the preferences
 * bridge and hands the same pair to both the fragment presenter and the dialog presenter. The
 * Builder requires initModule and coreDependencies, and always creates componentModule and
 * providerFactories itself.
 */
package unnamed;

import android.app.Activity;

import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.more.view.more.MoreFragment;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Implements MoreInjector with one MembersInjector per screen type, each assigned once in
 * initialize().
 */
public final class MoreComponent implements MoreInjector {
  private Provider<Activity> activityProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<SubscriptionUseCase> storeProvider;
  private Provider<Router> routerProvider;
  private MembersInjector<MoreActivity> moreActivityInjector;
  private Provider<MoreRepository> moreRepositoryProvider;
  private Provider<SubscriptionUseCase> moreItemsUseCaseProvider;
  private Provider<SubscriptionUseCase> moreStatusUseCaseProvider;
  private Provider<MoreFragmentPresenter> moreFragmentPresenterProvider;
  private MembersInjector<MoreFragment> moreFragmentInjector;
  private Provider<MoreDialogPresenter> moreDialogPresenterProvider;
  private MembersInjector<MoreDialog> moreDialogInjector;

  private MoreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned in this order, because each create call receives the provider fields'
   * current values, and any field not yet assigned would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.backgroundExecutorProvider = new Provider() {
      private final AppComponent component = builder.coreDependencies;

      public BackgroundExecutor provide() {
        return Preconditions.checkNotNull(
            component.getApiService(),
            "Cannot return null from a non-@Nullable component method");
      }

        @Override
        public Object get() {
            return provide();
        }
    };
    this.schedulerProvider = new Provider() {
      private final AppComponent component = builder.coreDependencies;

      public SchedulerProvider provide() {
        return Preconditions.checkNotNull(
            component.getDatabase(),
            "Cannot return null from a non-@Nullable component method");
      }

        @Override
        public Object get() {
            return provide();
        }
    };
    this.settingsRepositoryProvider = new Provider() {
      private final AppComponent component = builder.coreDependencies;

      public SettingsRepository provide() {
        return Preconditions.checkNotNull(
            component.getHttpClient(),
            "Cannot return null from a non-@Nullable component method");
      }

        @Override
        public Object get() {
            return provide();
        }
    };
    // Built by StoreFactory from the three bridges. Its only reader is the router factory on the
    // next line.
    this.storeProvider = StoreFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    this.routerProvider = WriterFactory.create(builder.componentModule, storeProvider);
    // The activity injector is the only consumer of routerProvider in this component.
    this.moreActivityInjector = MoreActivityMembersInjector.create(routerProvider);
    // Bridge for getPreferences(), typed as MoreRepository. Each get() asks the AppComponent
    // again.
    this.moreRepositoryProvider = new Provider() {
      private final AppComponent component = builder.coreDependencies;

      public MoreRepository provide() {
        return Preconditions.checkNotNull(
            component.getPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }

        @Override
        public Object get() {
            return provide();
        }
    };
    // Both use cases take providerFactories and the same executor, scheduler and repository
    // bridges. Only the factory differs.
    this.moreItemsUseCaseProvider = GetMoreItemsUseCaseFactory.create(builder.providerFactories, backgroundExecutorProvider, schedulerProvider, moreRepositoryProvider);
    this.moreStatusUseCaseProvider = GetCachedMoreItemsUseCaseFactory.create(builder.providerFactories, backgroundExecutorProvider, schedulerProvider, moreRepositoryProvider);
    // The fragment and dialog presenters receive the same two use-case providers in the same
    // order.
    this.moreFragmentPresenterProvider = MoreFragmentPresenterFactory.create(builder.providerFactories, moreItemsUseCaseProvider, moreStatusUseCaseProvider);
    this.moreFragmentInjector = MoreFragmentMembersInjector.create(moreFragmentPresenterProvider);
    this.moreDialogPresenterProvider = MoreDialogPresenterFactory.create(builder.providerFactories, moreItemsUseCaseProvider, moreStatusUseCaseProvider);
    this.moreDialogInjector = MoreDialogMembersInjector.create(moreDialogPresenterProvider);
  }

  /**
   * Each overload forwards to the injector built for that type.
   */
  @Override
  public void inject(MoreActivity moreActivity) {
    moreActivityInjector.injectMembers(moreActivity);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    moreFragmentInjector.injectMembers(moreFragment);
  }

  @Override
  public void inject(MoreDialog moreDialog) {
    moreDialogInjector.injectMembers(moreDialog);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ComponentModule componentModule;
    private ProviderFactories providerFactories;
    private AppComponent coreDependencies;

    private Builder() {}

    /**
     * Throws IllegalStateException if initModule or coreDependencies was not set, checking
     * ActivityModule first.
     */
    public MoreInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (componentModule == null) {
        this.componentModule = new ComponentModule();
      }
      if (providerFactories == null) {
        this.providerFactories = new ProviderFactories();
      }
      if (coreDependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MoreComponent(this);
    }

    public Builder coreDependencies(AppComponent coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder initModule(ActivityModule initModule) {
      activityModule = Preconditions.checkNotNull(initModule);
      return this;
    }
  }
}
