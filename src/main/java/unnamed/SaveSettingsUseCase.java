/*
 * Saves a SwitchState through SettingsRepository.saveSettings. buildObservable reads the stored
 * state at call time, so setParam must come first, or else saveSettings receives null.
 */
package unnamed;

import rx.Observable;

/**
 * Saves the SwitchState given to setParam through SettingsRepository.
 */
public class SaveSettingsUseCase extends SubscriptionUseCase {

    private final SettingsRepository settingsRepository;
    private SwitchState switchState;

    public SaveSettingsUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, SettingsRepository settingsDataSource) {
        super(executor, scheduler);
        this.settingsRepository = settingsDataSource;
    }

    @Override
    public void setParam(Object param) {
        // The base class gets the param before the cast below can throw.
        super.setParam(param);
        // A param that is not a SwitchState throws ClassCastException.
        switchState = (SwitchState) param;
    }

    @Override
    protected Observable buildObservable() {
        return settingsRepository.saveSettings(switchState);
    }
}
