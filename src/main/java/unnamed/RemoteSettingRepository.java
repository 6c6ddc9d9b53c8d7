/*
 * Settings repository that converts between SwitchState and the stored ToggleState through
 * ToggleMapper. It gets a new SettingSource from the factory on each load or save.
 */
package unnamed;

import rx.Observable;

public class RemoteSettingRepository implements SettingsRepository {

    private final SettingSourceFactory settingSourceFactory;
    private final ToggleMapper toggleMapper;

    public RemoteSettingRepository(SettingSourceFactory settingSourceFactory, ToggleMapper toggleMapper) {
        this.settingSourceFactory = settingSourceFactory;
        this.toggleMapper = toggleMapper;
    }

    @Override
    public Observable<SwitchState> loadSettings() {
        return settingSourceFactory.create().load()
                .map(RemoteSettingMapper.create(toggleMapper));
    }

    @Override
    public Observable<Boolean> saveSettings(SwitchState toggle) {
        // The conversion runs at call time, before the save Observable is returned.
        return settingSourceFactory.create().save(toggleMapper.toToggleState(toggle));
    }
}
