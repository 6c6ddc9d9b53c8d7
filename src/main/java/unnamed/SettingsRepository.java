/*
 * Contract to save and load a SwitchState through RxJava Observables.
 */
package unnamed;

import rx.Observable;

public interface SettingsRepository {

    Observable<Boolean> saveSettings(SwitchState settings);

    Observable<SwitchState> loadSettings();
}
