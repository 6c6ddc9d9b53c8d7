/*
 * Wraps SettingsRepository.loadSettings as a SubscriptionUseCase. The executor and scheduler go to
 * the base class, and buildObservable asks the repository again on every call.
 */
package unnamed;

import rx.Observable;

/**
 * Loads the settings from SettingsRepository. Takes no parameters.
 */
public class LoadSettingsUseCase extends SubscriptionUseCase {

    private final SettingsRepository settingsRepository;

    public LoadSettingsUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, SettingsRepository settingsDataSource) {
        super(executor, scheduler);
        this.settingsRepository = settingsDataSource;
    }

    @Override
    protected Observable buildObservable() {
        return settingsRepository.loadSettings();
    }
}
