/*
 * Builds the object graph for the screens named in the inject overloads and fills their injectable
 * members on request. The Builder collects an ActivityModule and an AppComponent, and build()
 * validates them and runs initialize() exactly once. initialize() works in layers: it adapts
 * AppComponent getters into providers, builds use-case providers on them, builds presenter
 * providers on those, and finally makes one MembersInjector per screen type. Every activity
 * injector receives the same router provider, while fragment and dialog injectors receive a
 * presenter provider. After construction, the inject overloads only forward to the matching
 * injector, and no field is written outside initialize().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.history.view.HistoryFragment;
import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;
import com.lorvedor.app.feature.profile.view.contact.SelectContactFragment;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.feature.profile.view.group.SelectGroupFragment;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagFragment;
import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagFragment;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.lorvedor.app.feature.setting.view.SettingTagFragment;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

/**
 * Each private field holds one node of the graph, either a Provider or a MembersInjector. It is
 * assigned once in initialize() and read only by later factory calls in initialize() or by an
 * inject overload.
 */
public final class FeatureComponent implements ScreenInjector {
  private Provider<Activity> activityProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<SubscriptionUseCase> tagListUseCaseProvider;
  /**
   * Shared by every activity injector in this component, and no fragment or dialog injector
   * receives it.
   */
  private Provider<Router> routerProvider;
  private MembersInjector<ListTagActivity> listTagActivityInjector;
  private MembersInjector<CreateTagActivity> createTagActivityInjector;
  private MembersInjector<SelectContactActivity> selectContactActivityInjector;
  private MembersInjector<ListGroupActivity> listGroupActivityInjector;
  private MembersInjector<CreateGroupActivity> createGroupActivityInjector;
  private MembersInjector<SelectGroupActivity> selectGroupActivityInjector;
  private MembersInjector<RecurrenceActivity> recurrenceActivityInjector;
  private Provider<DatabaseService> databaseServiceProvider;
  private Provider<SubscriptionUseCase> updateTagUseCaseProvider;
  private Provider<SubscriptionUseCase> getGroupsUseCaseProvider;
  private Provider<CreateTagPresenter> createTagPresenterProvider;
  private MembersInjector<CreateTagFragment> createTagFragmentInjector;
  private Provider<SubscriptionUseCase> getTagsUseCaseProvider;
  private Provider<SubscriptionUseCase> deleteTagUseCaseProvider;
  private Provider<TagListPresenter> tagListPresenterProvider;
  private MembersInjector<ListTagFragment> listTagFragmentInjector;
  private Provider<ContactSelectPresenter> contactSelectPresenterProvider;
  private MembersInjector<SelectContactFragment> selectContactFragmentInjector;
  private Provider<SubscriptionUseCase> searchTagsUseCaseProvider;
  private Provider<SearchTagPresenter> searchTagPresenterProvider;
  private MembersInjector<SearchResultFragment> searchResultFragmentInjector;
  private Provider<SubscriptionUseCase> deleteGroupUseCaseProvider;
  private Provider<GroupListPresenter> groupListPresenterProvider;
  private MembersInjector<ListGroupFragment> listGroupFragmentInjector;
  private Provider<SubscriptionUseCase> saveGroupUseCaseProvider;
  private Provider<GroupEditPresenter> groupEditPresenterProvider;
  private MembersInjector<CreateGroupFragment> createGroupFragmentInjector;
  private MembersInjector<SelectGroupFragment> selectGroupFragmentInjector;
  private Provider<ReplyListGroupPresenter> replyListGroupPresenterProvider;
  private MembersInjector<ReplyListDialogFragment> replyListDialogFragmentInjector;
  private MembersInjector<HistoryActivity> historyActivityInjector;
  private Provider<Context> contextProvider;
  private Provider<SubscriptionUseCase> getHistoryUseCaseProvider;
  private Provider<HistoryListPresenter> historyListPresenterProvider;
  private MembersInjector<HistoryFragment> historyFragmentInjector;
  private MembersInjector<SearchTagActivity> searchTagActivityInjector;
  private MembersInjector<SettingActivity> settingActivityInjector;
  private Provider<SubscriptionUseCase> saveSettingsUseCaseProvider;
  private Provider<SubscriptionUseCase> loadSettingsUseCaseProvider;
  private Provider<SubscriptionUseCase> clearHistoryUseCaseProvider;
  private Provider<SettingNotificationPresenter> settingNotificationPresenterProvider;
  private MembersInjector<SettingTagFragment> settingTagFragmentInjector;
  private MembersInjector<CreateScheduleActivity> createScheduleActivityInjector;
  private Provider<SubscriptionUseCase> saveScheduleUseCaseProvider;
  private Provider<SubscriptionUseCase> updateScheduleUseCaseProvider;
  private Provider<CreateSchedulePresenter> createSchedulePresenterProvider;
  private MembersInjector<CreateScheduleFragment> createScheduleFragmentInjector;
  private MembersInjector<ScheduleActivity> scheduleActivityInjector;
  private Provider<SubscriptionUseCase> getSchedulesUseCaseProvider;
  private Provider<SubscriptionUseCase> deleteScheduleUseCaseProvider;
  private Provider<ScheduleListPresenter> scheduleListPresenterProvider;
  private MembersInjector<ScheduleFragment> scheduleFragmentInjector;
  private MembersInjector<ActiveScheduleFragment> activeScheduleFragmentInjector;
  private MembersInjector<FinishScheduleFragment> finishScheduleFragmentInjector;
  private Provider<RecurrencePresenter> recurrencePresenterProvider;
  private MembersInjector<RecurrenceFragment> recurrenceFragmentInjector;
  private Provider<ScheduleGroupPresenter> scheduleGroupPresenterProvider;
  private MembersInjector<ScheduleGroupDialogFragment> scheduleGroupDialogFragmentInjector;

  /**
   * The constructor is private, so build() is the only caller, and it always passes itself. The
   * assert therefore never fails, and it runs only when the JVM has assertions enabled.
   */
  private FeatureComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. initModule and coreDependencies must both be set before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call receives the current value of the provider fields
   * passed to it, so a field used before its own assignment line would be handed over as null. For
   * example, updateTagUseCaseProvider takes databaseServiceProvider, backgroundExecutorProvider
   * and schedulerProvider, and all three are assigned earlier in this method.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck wraps the module factory, so the Activity is obtained at most once and the same
    // instance is returned on every later get() of this provider.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Adapts AppComponent.getApiService() into a BackgroundExecutor provider. Nothing is cached:
    // each get() calls provide(), which asks the AppComponent again and throws
    // NullPointerException with the given message if that call returns null.
    this.backgroundExecutorProvider = new Provider() {
      // Captures builder.coreDependencies when initialize() runs. Both the setter and build()
      // reject null, so component is never null here.
      private final AppComponent component = builder.coreDependencies;

      public BackgroundExecutor provide() {
        return Preconditions.checkNotNull(
            component.getApiService(),
            "Cannot return null from a non-@Nullable component method");
      }

        // The anonymous class implements the raw Provider type, so get() returns Object. It
        // forwards to the typed provide(), and consumers of the typed field receive whatever
        // provide() returned.
        @Override
        public Object get() {
            return provide();
        }
    };
    // Same bridge pattern as above, reading getDatabase() as the SchedulerProvider. It also
    // re-asks the AppComponent on every get().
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
    // Reads getHttpClient(), which returns a SettingsRepository. Only tagListUseCaseProvider,
    // saveSettingsUseCaseProvider and loadSettingsUseCaseProvider consume this bridge.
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
    // Built by StoreFactory from componentModule and the executor, scheduler and settings bridges.
    // Its only reader is the router factory on the next line.
    this.tagListUseCaseProvider = StoreFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    // The router is built over tagListUseCaseProvider, so that assignment must come first.
    this.routerProvider = WriterFactory.create(builder.componentModule, tagListUseCaseProvider);
    // Together with the history, search tag, setting, create schedule and schedule activity
    // injectors further down, these seven activity injectors all take the same routerProvider.
    this.listTagActivityInjector = ListTagActivityInjector.create(routerProvider);
    this.createTagActivityInjector = CreateTagActivityInjector.create(routerProvider);
    this.selectContactActivityInjector = SelectContactActivityInjector.create(routerProvider);
    this.listGroupActivityInjector = ListGroupActivityInjector.create(routerProvider);
    this.createGroupActivityInjector = CreateGroupActivityInjector.create(routerProvider);
    this.selectGroupActivityInjector = SelectGroupActivityInjector.create(routerProvider);
    this.recurrenceActivityInjector = RecurrenceActivity_MembersInjector.create(routerProvider);
    // Bridge for getFileStore(). Every use-case factory below that is called with moduleFactories
    // also takes this provider.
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
    // updateTagUseCaseProvider is shared by the create tag, tag list and search tag presenters,
    // so a change to its inputs affects all three screens.
    this.updateTagUseCaseProvider = UpdateTagUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // getGroupsUseCaseProvider is shared by the create tag presenter, the group list presenter
    // and the create schedule presenter.
    this.getGroupsUseCaseProvider = GetGroupsUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // EntityModelMapperFactory.create() is called inline at every use in this method rather than stored
    // in a field.
    this.createTagPresenterProvider = CreateTagPresenterFactory.create(builder.moduleFactories, updateTagUseCaseProvider, getGroupsUseCaseProvider, EntityModelMapperFactory.create());
    // The fragment injector gets the presenter provider rather than a presenter, so when get() is
    // called and how often is decided by that injector.
    this.createTagFragmentInjector = CreateTagFragmentInjector.create(createTagPresenterProvider);
    // Read only by the tag list presenter.
    this.getTagsUseCaseProvider = GetTagsUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // deleteTagUseCaseProvider feeds both the tag list and the search tag presenters.
    this.deleteTagUseCaseProvider = DeleteTagUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // Combines the get, delete and update tag use cases. updateTagUseCaseProvider is the same
    // provider object handed to the create tag presenter above.
    this.tagListPresenterProvider = TagListPresenterProvidesFactory.create(builder.moduleFactories, getTagsUseCaseProvider, deleteTagUseCaseProvider, updateTagUseCaseProvider, EntityModelMapperFactory.create());
    this.listTagFragmentInjector = ListTagFragmentInjector.create(tagListPresenterProvider);
    // This presenter takes only moduleFactories. The same holds for replyListGroupPresenterProvider,
    // recurrencePresenterProvider and scheduleGroupPresenterProvider.
    this.contactSelectPresenterProvider = ContactSelectPresenterFactory.create(builder.moduleFactories);
    this.selectContactFragmentInjector = SelectContactFragmentInjector.create(contactSelectPresenterProvider);
    // Read only by the search tag presenter on the next line.
    this.searchTagsUseCaseProvider = SearchTagsUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // Takes the same delete and update tag providers as the tag list presenter. Only the first use
    // case, the search one, differs.
    this.searchTagPresenterProvider = SearchTagPresenterFactory.create(builder.moduleFactories, searchTagsUseCaseProvider, deleteTagUseCaseProvider, updateTagUseCaseProvider, EntityModelMapperFactory.create());
    this.searchResultFragmentInjector = SearchResultFragmentInjector.create(searchTagPresenterProvider);
    // Read only by the group list presenter.
    this.deleteGroupUseCaseProvider = DeleteGroupUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // Reuses getGroupsUseCaseProvider, the same provider given to the create tag presenter,
    // together with the delete group use case.
    this.groupListPresenterProvider = GroupListPresenterFactory.create(builder.moduleFactories, getGroupsUseCaseProvider, deleteGroupUseCaseProvider, EntityModelMapperFactory.create());
    this.listGroupFragmentInjector = ListGroupFragmentInjector.create(groupListPresenterProvider);
    // The save group use case is read only by the group edit presenter, which in turn serves
    // CreateGroupFragment.
    this.saveGroupUseCaseProvider = SaveGroupUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    this.groupEditPresenterProvider = GroupEditPresenterFactory.create(builder.moduleFactories, saveGroupUseCaseProvider, EntityModelMapperFactory.create());
    this.createGroupFragmentInjector = CreateGroupFragmentInjector.create(groupEditPresenterProvider);
    // SelectGroupFragment is given the group list presenter provider. replyListGroupPresenterProvider
    // goes to ReplyListDialogFragment instead.
    this.selectGroupFragmentInjector = SelectGroupFragmentInjector.create(groupListPresenterProvider);
    this.replyListGroupPresenterProvider = ReplyListGroupPresenterFactory.create(builder.moduleFactories);
    this.replyListDialogFragmentInjector = ReplyListDialogFragmentInjector.create(replyListGroupPresenterProvider);
    // The history activity shares routerProvider with the other activities.
    this.historyActivityInjector = HistoryActivityMembersInjector.create(routerProvider);
    // Bridge for getContext(). Only getHistoryUseCaseProvider and getSchedulesUseCaseProvider take
    // it.
    this.contextProvider = new Provider() {
      private final AppComponent component = builder.coreDependencies;

      public Context provide() {
        return Preconditions.checkNotNull(
            component.getContext(),
            "Cannot return null from a non-@Nullable component method");
      }

        @Override
        public Object get() {
            return provide();
        }
    };
    // Built by ContactNameResolveUseCaseFactory. The context bridge comes first, ahead of the
    // database, executor and scheduler bridges.
    this.getHistoryUseCaseProvider = ContactNameResolveUseCaseFactory.create(builder.moduleFactories, contextProvider, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // Here the mapper precedes the use case, whereas the tag and group presenters take the mapper
    // last, so keep argument order in mind when changing a factory signature.
    this.historyListPresenterProvider = HistoryListPresenterFactory.create(builder.moduleFactories, EntityModelMapperFactory.create(), getHistoryUseCaseProvider);
    this.historyFragmentInjector = HistoryFragmentMembersInjector.create(historyListPresenterProvider);
    // SearchTagActivity gets the router, while its result fragment, SearchResultFragment, gets the
    // search tag presenter.
    this.searchTagActivityInjector = SearchTagActivityInjector.create(routerProvider);
    this.settingActivityInjector = SettingActivityMembersInjector.create(routerProvider);
    // saveSettingsUseCaseProvider and loadSettingsUseCaseProvider are built here from the settings
    // repository bridge and are used only by the setting notification presenter.
    this.saveSettingsUseCaseProvider = SaveSettingsUseCaseFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    this.loadSettingsUseCaseProvider = AdapterFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    // clearHistoryUseCaseProvider is built with moduleFactories, while the save and load settings
    // providers use componentModule.
    this.clearHistoryUseCaseProvider = ClearHistoryUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // Built by FilterFactory from componentModule and a setting mapper, then the save, load and
    // clear-history use cases, in that order. It is read only by the setting tag fragment
    // injector.
    this.settingNotificationPresenterProvider = FilterFactory.create(builder.componentModule, SettingModelMapperFactory.create(), saveSettingsUseCaseProvider, loadSettingsUseCaseProvider, clearHistoryUseCaseProvider);
    this.settingTagFragmentInjector = SettingTagFragmentMembersInjector.create(settingNotificationPresenterProvider);
    this.createScheduleActivityInjector = CreateScheduleActivity_MembersInjector.create(routerProvider);
    // Read only by the create schedule presenter.
    this.saveScheduleUseCaseProvider = SaveScheduleUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // updateScheduleUseCaseProvider is separate from getTagsUseCaseProvider. Both read through the
    // same database service bridge.
    this.updateScheduleUseCaseProvider = UpdateScheduleUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // The presenter combines the save schedule, update schedule and get groups use cases.
    this.createSchedulePresenterProvider = CreateSchedulePresenterFactory.create(builder.moduleFactories, EntityModelMapperFactory.create(), saveScheduleUseCaseProvider, updateScheduleUseCaseProvider, getGroupsUseCaseProvider);
    this.createScheduleFragmentInjector = CreateScheduleFragment_MembersInjector.create(createSchedulePresenterProvider);
    this.scheduleActivityInjector = ScheduleActivityMembersInjector.create(routerProvider);
    // Built by ActiveEventsUseCaseFactory. Like the history use case, it takes the context bridge
    // first.
    this.getSchedulesUseCaseProvider = ActiveEventsUseCaseFactory.create(builder.moduleFactories, contextProvider, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    this.deleteScheduleUseCaseProvider = DeleteScheduleUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    // One presenter provider backs three fragment injectors: the schedule, active schedule and
    // finish schedule fragments all receive it on the following lines.
    this.scheduleListPresenterProvider = ScheduleListPresenterFactory.create(builder.moduleFactories, EntityModelMapperFactory.create(), getSchedulesUseCaseProvider, deleteScheduleUseCaseProvider);
    this.scheduleFragmentInjector = ScheduleFragmentMembersInjector.create(scheduleListPresenterProvider);
    this.activeScheduleFragmentInjector = ActiveScheduleFragmentMembersInjector.create(scheduleListPresenterProvider);
    this.finishScheduleFragmentInjector = FinishScheduleFragmentMembersInjector.create(scheduleListPresenterProvider);
    this.recurrencePresenterProvider = RecurrencePresenterFactory.create(builder.moduleFactories);
    this.recurrenceFragmentInjector = RecurrenceFragment_MembersInjector.create(recurrencePresenterProvider);
    // ScheduleGroupDialogFragment receives scheduleGroupPresenterProvider, not a presenter.
    this.scheduleGroupPresenterProvider = ScheduleGroupPresenterFactory.create(builder.moduleFactories);
    this.scheduleGroupDialogFragmentInjector = ScheduleGroupDialogFragment_MembersInjector.create(scheduleGroupPresenterProvider);
  }

  /**
   * Each inject overload only forwards to the injector assigned in initialize(). Java picks the
   * overload by the argument's static type, so an instance referenced through a supertype
   * parameter would not reach these methods.
   */
  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityInjector.injectMembers(historyActivity);
  }

  /**
   * Fragment overloads fill members from a presenter provider instead of the router provider used
   * by the activity overloads.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(SelectContactActivity selectContactActivity) {
    selectContactActivityInjector.injectMembers(selectContactActivity);
  }

  @Override
  public void inject(SelectContactFragment selectContactFragment) {
    selectContactFragmentInjector.injectMembers(selectContactFragment);
  }

  @Override
  public void inject(SelectGroupActivity selectGroupActivity) {
    selectGroupActivityInjector.injectMembers(selectGroupActivity);
  }

  @Override
  public void inject(SelectGroupFragment selectGroupFragment) {
    selectGroupFragmentInjector.injectMembers(selectGroupFragment);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    createGroupActivityInjector.injectMembers(createGroupActivity);
  }

  @Override
  public void inject(CreateGroupFragment createGroupFragment) {
    createGroupFragmentInjector.injectMembers(createGroupFragment);
  }

  @Override
  public void inject(ListGroupActivity listGroupActivity) {
    listGroupActivityInjector.injectMembers(listGroupActivity);
  }

  @Override
  public void inject(ListGroupFragment listGroupFragment) {
    listGroupFragmentInjector.injectMembers(listGroupFragment);
  }

  @Override
  public void inject(CreateTagActivity createTagActivity) {
    createTagActivityInjector.injectMembers(createTagActivity);
  }

  @Override
  public void inject(CreateTagFragment createTagFragment) {
    createTagFragmentInjector.injectMembers(createTagFragment);
  }

  @Override
  public void inject(ReplyListDialogFragment replyListDialogFragment) {
    replyListDialogFragmentInjector.injectMembers(replyListDialogFragment);
  }

  @Override
  public void inject(ListTagActivity listTagActivity) {
    listTagActivityInjector.injectMembers(listTagActivity);
  }

  @Override
  public void inject(ListTagFragment listTagFragment) {
    listTagFragmentInjector.injectMembers(listTagFragment);
  }

  /**
   * Served by searchTagPresenterProvider, which shares its delete and update providers with the
   * tag list presenter.
   */
  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(SearchTagActivity searchTagActivity) {
    searchTagActivityInjector.injectMembers(searchTagActivity);
  }

  @Override
  public void inject(CreateScheduleActivity createScheduleActivity) {
    createScheduleActivityInjector.injectMembers(createScheduleActivity);
  }

  @Override
  public void inject(CreateScheduleFragment createScheduleFragment) {
    createScheduleFragmentInjector.injectMembers(createScheduleFragment);
  }

  @Override
  public void inject(ScheduleGroupDialogFragment scheduleGroupDialogFragment) {
    scheduleGroupDialogFragmentInjector.injectMembers(scheduleGroupDialogFragment);
  }

  @Override
  public void inject(RecurrenceActivity recurrenceActivity) {
    recurrenceActivityInjector.injectMembers(recurrenceActivity);
  }

  @Override
  public void inject(RecurrenceFragment recurrenceFragment) {
    recurrenceFragmentInjector.injectMembers(recurrenceFragment);
  }

  /**
   * Uses the same scheduleListPresenterProvider as ScheduleFragment and FinishScheduleFragment.
   */
  @Override
  public void inject(ActiveScheduleFragment activeScheduleFragment) {
    activeScheduleFragmentInjector.injectMembers(activeScheduleFragment);
  }

  @Override
  public void inject(FinishScheduleFragment finishScheduleFragment) {
    finishScheduleFragmentInjector.injectMembers(finishScheduleFragment);
  }

  @Override
  public void inject(ScheduleActivity scheduleActivity) {
    scheduleActivityInjector.injectMembers(scheduleActivity);
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    scheduleFragmentInjector.injectMembers(scheduleFragment);
  }

  /**
   * Collects the two required inputs. componentModule and moduleFactories have no setter, so
   * build() always creates them new for each component.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ComponentModule componentModule;
    private ModuleFactories moduleFactories;
    private AppComponent coreDependencies;

    private Builder() {}

    /**
     * checkNotNull rejects null immediately, so a missing AppComponent shows up either here as a
     * NullPointerException or later as the IllegalStateException in build().
     */
    public Builder coreDependencies(AppComponent coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    /**
     * The setter named initModule stores the ActivityModule that build() requires.
     */
    public Builder initModule(ActivityModule initModule) {
      activityModule = Preconditions.checkNotNull(initModule);
      return this;
    }

    /**
     * Checks run in a fixed order. For example, builder().coreDependencies(app).build() throws
     * IllegalStateException naming ActivityModule, and adding initModule(module) makes the same
     * call return a component.
     */
    public ScreenInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // With no setter for this field, this branch always runs.
      if (componentModule == null) {
        this.componentModule = new ComponentModule();
      }
      if (moduleFactories == null) {
        this.moduleFactories = new ModuleFactories();
      }
      if (coreDependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize(), so every provider and injector exists before the
      // ScreenInjector is returned.
      return new FeatureComponent(this);
    }
  }
}
