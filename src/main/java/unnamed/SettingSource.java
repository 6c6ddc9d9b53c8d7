/*
 * Contract for loading and saving the ToggleState settings as Observables.
 */
package unnamed;

import rx.Observable;

public interface SettingSource {

    Observable<ToggleState> load();

    Observable<Boolean> save(ToggleState settingUser);
}
