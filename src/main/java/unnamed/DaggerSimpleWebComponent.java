/*
 * Builds the object graph for the simple web screen and injects it into SimpleWebActivity and
 * SimpleWebFragment. The builder collects modules and a parent AppComponent, build checks them,
 * and the constructor wires every provider once in initialize. The activity's Router comes from a
 * chain: three AppComponent getters feed StoreFactory, whose SubscriptionUseCase provider feeds
 * WriterFactory. The fragment's SimpleWebPresenter comes from ServiceModule alone. After
 * construction, inject only runs the prebuilt members injectors.
 */
package unnamed;

import android.app.Activity;

import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.lorvedor.app.feature.web.view.SimpleWebFragment;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerSimpleWebComponent implements SimpleWebComponent {
  private Provider<Activity> activityProvider;

  private Provider<BackgroundExecutor> apiServiceProvider;

  private Provider<SchedulerProvider> databaseProvider;

  private Provider<SettingsRepository> httpClientProvider;

  private Provider<SubscriptionUseCase> schedulerProvider;

  private Provider<Router> navigatorProvider;

  private MembersInjector<SimpleWebActivity> simpleWebActivityMembersInjector;

  private Provider<SimpleWebPresenter> presenterProvider;

  private MembersInjector<SimpleWebFragment> simpleWebFragmentMembersInjector;

  /**
   * Reached only through build, which has already checked that appModule and appComponent are set.
   */
  private DaggerSimpleWebComponent(DaggerSimpleWebComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerSimpleWebComponentBuilder builder() {
    return new DaggerSimpleWebComponentBuilder();
  }

  /**
   * Order matters here because each create call reads fields assigned above it. Moving a line
   * earlier would pass a null provider down the chain.
   */
  private void initialize(final DaggerSimpleWebComponentBuilder builder) {
    // Only the activity provider is wrapped in DoubleCheck.provider here.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.appModule));
    // This adapter and the two below each capture the AppComponent when initialize runs and call
    // its getter on every get. A null result throws NullPointerException with the message shown.
    this.apiServiceProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public BackgroundExecutor provide() {
        return Preconditions.checkNotNull(appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.databaseProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public SchedulerProvider provide() {
        return Preconditions.checkNotNull(appComponent.getDatabase(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    this.httpClientProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      public SettingsRepository provide() {
        return Preconditions.checkNotNull(appComponent.getHttpClient(),
            "Cannot return null from a non-@Nullable component method");
      }

      @Override
      public Object get() {
        return provide();
      }
    };
    // Combines the parent's executor, scheduler provider and settings repository with dataModule
    // into a provider of SubscriptionUseCase. WriterFactory then builds the Router provider from
    // it.
    this.schedulerProvider = StoreFactory.create(builder.dataModule, apiServiceProvider, databaseProvider, httpClientProvider);
    this.navigatorProvider = WriterFactory.create(builder.dataModule, schedulerProvider);
    this.simpleWebActivityMembersInjector = SimpleWebActivityMembersInjector.create(navigatorProvider);
    // The presenter depends only on webModule, not on anything from the parent component.
    this.presenterProvider = ServiceModule_ProvideServiceFactory.create(builder.webModule);
    this.simpleWebFragmentMembersInjector = SimpleWebFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SimpleWebActivity activity) {
    simpleWebActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SimpleWebFragment fragment) {
    simpleWebFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The setters reject null at once with checkNotNull. dataModule and webModule have no setter, so
   * build always creates default instances for them.
   */
  public static final class DaggerSimpleWebComponentBuilder {
    private ActivityModule appModule;

    private ComponentModule dataModule;

    private ServiceModule webModule;

    private AppComponent appComponent;

    private DaggerSimpleWebComponentBuilder() {
    }

    /**
     * Example: setAppComponent(c).setAppModule(m).build() succeeds. Leaving out setAppModule
     * throws IllegalStateException naming ActivityModule, which is checked before AppComponent.
     */
    public SimpleWebComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new ComponentModule();
      }
      if (webModule == null) {
        this.webModule = new ServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimpleWebComponent(this);
    }

    public DaggerSimpleWebComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSimpleWebComponentBuilder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
