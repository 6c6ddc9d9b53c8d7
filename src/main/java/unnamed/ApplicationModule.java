/*
 * Maps interface types to concrete implementations for the application graph. Apart from
 * getContext, which returns the stored application as a Context, each method returns its argument
 * unchanged. The instance behind an interface is therefore exactly what the caller supplied.
 */
package unnamed;

import android.content.Context;

import com.lorvedor.app.AppApplication;

public class ApplicationModule {

    private final AppApplication application;

    public ApplicationModule(AppApplication application) {
        this.application = application;
    }

    Context getContext() {
        return application;
    }

    /**
     * The bind methods perform no work. QueueFactory, ClockFactory and several other factories
     * call them only to pass an implementation on under its interface type.
     */
    DataRepository bindQueue(DataRepositoryImpl dataRepositoryImpl) {
        return dataRepositoryImpl;
    }

    PreferenceStore bindEventSource(PreferenceStoreImpl preferenceStoreImpl) {
        return preferenceStoreImpl;
    }

    Clock bindSettings(ResponseModel responseModel) {
        return responseModel;
    }

    MoreModelSource bindNotifier(NetworkMoreModelSource networkMoreModelSource) {
        return networkMoreModelSource;
    }

    SchedulerProvider bindPreferences(SchedulerProviderImpl schedulerProviderImpl) {
        return schedulerProviderImpl;
    }

    BackgroundExecutor bindStorage(AndroidExecutor androidExecutor) {
        return androidExecutor;
    }

    SettingsRepository bindClock(RemoteSettingRepository remoteSettingRepository) {
        return remoteSettingRepository;
    }

    MoreRepository bindScheduler(MoreModelRepository moreModelRepository) {
        return moreModelRepository;
    }

    DatabaseService bindTracker(DataRepository2 dataRepository2) {
        return dataRepository2;
    }

}
