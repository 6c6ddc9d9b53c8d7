package unnamed;

import rx.Observable;

/**
 * Loads the settings from SettingsRepository. Takes no parameters.
 */
public class ScheduleCountUseCase extends SubscriptionUseCase {

    private final SettingsRepository settingsRepository;

    public ScheduleCountUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, SettingsRepository settingsDataSource) {
        super(executor, scheduler);
        this.settingsRepository = settingsDataSource;
    }

    @Override
    protected Observable buildObservable() {
        return settingsRepository.loadSettings();
    }
}
