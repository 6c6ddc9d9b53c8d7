/*
 * Builds presenters, a router and use cases for the screen-level graph; each method creates a new
 * instance from its arguments with the new operator. Use-case methods take a BackgroundExecutor
 * and a SchedulerProvider plus one data source, either a DatabaseService or a SettingsRepository.
 * Presenter methods take mappers and several SubscriptionUseCase arguments, which the calling
 * factories fill from their own providers.
 */
package unnamed;

import android.content.Context;

public class ComponentModule {


    /**
     * Both SubscriptionUseCase parameters have the same type, so the compiler cannot catch swapped
     * arguments. Callers such as SessionFactory must pass postbox before letterbox.
     */
    HistoryPresenter createHistoryPresenter(SettingModelMapper permission,
                                                    EntityModelMapper mailbox, SubscriptionUseCase postbox,
                                                    SubscriptionUseCase letterbox) {
        return new HistoryPresenterImpl(permission, mailbox, postbox, letterbox);
    }

    SubscriptionUseCase createGetScheduleUseCase(Context context, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider,
                                                 DatabaseService databaseService) {
        // The constructor takes databaseService second, ahead of the executor and scheduler.
        // Because the types differ, the compiler would reject a swap here.
        return new GetScheduleUseCase(context, databaseService,backgroundExecutor,schedulerProvider);
    }

    SubscriptionUseCase createTagListUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider,
                                                  SettingsRepository tagListUseCase) {
        return new TagListUseCase(backgroundExecutor,schedulerProvider,tagListUseCase);
    }

    SubscriptionUseCase createSaveHistoryUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider, DatabaseService databaseService) {
        return new SaveHistoryUseCase(backgroundExecutor,schedulerProvider,databaseService);
    }

    SplashPresenter createSplashPresenter(SettingModelMapper permission, SubscriptionUseCase fileScanner,
                                             SubscriptionUseCase loader, SubscriptionUseCase scanner) {
        return new SplashPresenterImpl(permission, fileScanner, scanner, loader);
    }

    /**
     * The four SubscriptionUseCase parameters arrive in the order postbox, letterbox, watcher,
     * setting and are passed on in that same order. ControllerFactory relies on this order.
     */
    ScheduleDetailPresenter createScheduleDetailPresenter(SettingModelMapper permission, EntityModelMapper mailbox,
                                                       SubscriptionUseCase postbox, SubscriptionUseCase letterbox,
                                                       SubscriptionUseCase watcher, SubscriptionUseCase setting) {
        return new ScheduleDetailPresenterImpl(permission, mailbox, postbox, letterbox, watcher, setting);
    }

    /**
     * Builds a RouterImpl around one use case; WriterFactory supplies it from its fileScanner
     * provider.
     */
    Router createRouter(SubscriptionUseCase fileScanner) {
        return new RouterImpl(fileScanner);
    }

    SettingNotificationPresenter createSettingNotificationPresenter(SettingModelMapper permission, SubscriptionUseCase fileScanner,
                                                        SubscriptionUseCase bus, SubscriptionUseCase watcher) {
        return new SettingNotificationPresenterImpl(permission, fileScanner, bus, watcher);
    }

    SubscriptionUseCase createSaveSettingsUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider, SettingsRepository settingsRepository) {
        return new SaveSettingsUseCase(backgroundExecutor,schedulerProvider,settingsRepository);
    }

    SubscriptionUseCase createSaveHistoriesUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider, DatabaseService databaseService) {
        return new SaveHistoriesUseCase(backgroundExecutor,schedulerProvider,databaseService);
    }

    /**
     * Takes the same inputs as createTagListUseCase but yields a LoadSettingsUseCase;
     * AdapterFactory calls this one.
     */
    SubscriptionUseCase createLoadSettingsUseCase(BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider,
                                           SettingsRepository tagListUseCase) {
        return new LoadSettingsUseCase(backgroundExecutor,schedulerProvider,tagListUseCase);
    }

}
