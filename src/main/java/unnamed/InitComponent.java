/*
 * Builds a smaller graph for the splash, more dialog and setting screens from an AppComponent and
 * an ActivityModule. initialize() bridges AppComponent getters into providers, builds the store
 * and then the router for the two activities, and builds the use cases and presenters for the
 * splash fragment, more dialog and setting fragment. The builder defaults three modules:
 * componentModule for the router, settings and splash wiring, providerFactories for the more use
 * cases and dialog presenter, and moduleFactories only for clearing history. MoreFullFragment has
 * no injector of its own.
 */
package unnamed;

import android.app.Activity;

import com.lorvedor.app.feature.init.view.SplashActivity;
import com.lorvedor.app.feature.init.view.SplashFragment;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.more.view.dialog.MoreFullFragment;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.feature.setting.view.SettingTagFragment;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

public final class InitComponent implements AppViewComponent {
  private Provider<Activity> activityProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<SubscriptionUseCase> tagListUseCaseProvider;
  private Provider<Router> routerProvider;
  private MembersInjector<SplashActivity> splashActivityInjector;
  private Provider<MoreRepository> moreRepositoryProvider;
  private Provider<SubscriptionUseCase> moreItemsUseCaseProvider;
  private Provider<SubscriptionUseCase> saveSettingsUseCaseProvider;
  private Provider<SubscriptionUseCase> loadSettingsUseCaseProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private MembersInjector<SplashFragment> splashFragmentInjector;
  private Provider<SubscriptionUseCase> moreStatusUseCaseProvider;
  private Provider<MoreDialogPresenter> moreDialogPresenterProvider;
  private MembersInjector<MoreDialog> moreDialogInjector;
  private MembersInjector<SettingActivity> settingActivityInjector;
  private Provider<DatabaseService> databaseServiceProvider;
  private Provider<SubscriptionUseCase> clearHistoryUseCaseProvider;
  private Provider<SettingNotificationPresenter> settingNotificationPresenterProvider;
  private MembersInjector<SettingTagFragment> settingTagFragmentInjector;

  private InitComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters as in the other components. moreRepositoryProvider must precede both more use
   * cases, and databaseServiceProvider is assigned just before clearHistoryUseCaseProvider, its
   * only reader here.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Same bridge as in the other components: every get() re-asks getApiService() and throws
    // NullPointerException with the message on null.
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
    // Store and router are built again in this component from the bridged inputs, not read from
    // coreDependencies. DaggerAppComponent builds its own pair the same way.
    this.tagListUseCaseProvider = StoreFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    this.routerProvider = WriterFactory.create(builder.componentModule, tagListUseCaseProvider);
    // SplashActivity and SettingActivity are the only two injectors given routerProvider.
    this.splashActivityInjector = SplashActivityMembersInjector.create(routerProvider);
    // Bridge for getPreferences(), typed as MoreRepository. Both more use cases read it.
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
    // Shared by the splash presenter and the more dialog presenter.
    this.moreItemsUseCaseProvider = GetMoreItemsUseCaseFactory.create(builder.providerFactories, backgroundExecutorProvider, schedulerProvider, moreRepositoryProvider);
    // The save and load settings providers each feed both the splash presenter and the setting
    // notification presenter.
    this.saveSettingsUseCaseProvider = SaveSettingsUseCaseFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    this.loadSettingsUseCaseProvider = AdapterFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    // Takes componentModule and the setting mapper, followed by the more items, save and load use
    // cases, in that order.
    this.splashPresenterProvider = SplashPresenterFactory.create(builder.componentModule, SettingModelMapperFactory.create(), moreItemsUseCaseProvider, saveSettingsUseCaseProvider, loadSettingsUseCaseProvider);
    this.splashFragmentInjector = SplashFragmentMembersInjector.create(splashPresenterProvider);
    // Read only by the more dialog presenter.
    this.moreStatusUseCaseProvider = GetCachedMoreItemsUseCaseFactory.create(builder.providerFactories, backgroundExecutorProvider, schedulerProvider, moreRepositoryProvider);
    this.moreDialogPresenterProvider = MoreDialogPresenterFactory.create(builder.providerFactories, moreItemsUseCaseProvider, moreStatusUseCaseProvider);
    this.moreDialogInjector = MoreDialogMembersInjector.create(moreDialogPresenterProvider);
    this.settingActivityInjector = SettingActivityMembersInjector.create(routerProvider);
    this.databaseServiceProvider = new Provider() {
      private final AppComponent component = builder.coreDependencies;

      public DatabaseService provide() {
        return Preconditions.checkNotNull(
            component.getFileStore(),
            "Cannot return null from a non-@Nullable component method");
      }

        @Override
        public Object get() {
            return provide();
        }
    };
    // The only use of moduleFactories in this component.
    this.clearHistoryUseCaseProvider = ClearHistoryUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // Uses the same factory and argument order as the feature component's setting presenter, but
    // with this component's own providers.
    this.settingNotificationPresenterProvider = FilterFactory.create(builder.componentModule, SettingModelMapperFactory.create(), saveSettingsUseCaseProvider, loadSettingsUseCaseProvider, clearHistoryUseCaseProvider);
    this.settingTagFragmentInjector = SettingTagFragmentMembersInjector.create(settingNotificationPresenterProvider);
  }

  /**
   * The inject overloads forward to the injector built for that type in initialize().
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    splashFragmentInjector.injectMembers(splashFragment);
  }

  @Override
  public void inject(MoreDialog moreDialog) {
    moreDialogInjector.injectMembers(moreDialog);
  }

  @Override
  public void inject(MoreFullFragment moreFullFragment) {
    // No injector is built in initialize for this type, so the call goes straight to
    // MembersInjectors.noOp().
    MembersInjectors.noOp().injectMembers(moreFullFragment);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(SettingTagFragment settingTagFragment) {
    settingTagFragmentInjector.injectMembers(settingTagFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private ComponentModule componentModule;
    private ProviderFactories providerFactories;
    private ModuleFactories moduleFactories;
    private AppComponent coreDependencies;

    private Builder() {}

    /**
     * Applies the same required-input checks as the other builders. Because neither
     * providerFactories nor moduleFactories has a setter, both are always created here.
     */
    public AppViewComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (componentModule == null) {
        this.componentModule = new ComponentModule();
      }
      if (providerFactories == null) {
        this.providerFactories = new ProviderFactories();
      }
      if (moduleFactories == null) {
        this.moduleFactories = new ModuleFactories();
      }
      if (coreDependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InitComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull.
     */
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
