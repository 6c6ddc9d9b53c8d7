package unnamed;

import android.content.Context;

import java.lang.reflect.Type;

public class SettingRepository implements SettingSource {

    private final Context context;
    private final PreferenceStore preferenceStore;

    public SettingRepository(Context context, PreferenceStore preferenceStore) {
        this.context = context;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public cen<ToggleState> load() {
        Type type = new bty<ToggleState>() {
        }.b();

        // load and save share the "setting" key and the same type token. Both must change
        // together, or saved data will not read back.
        return preferenceStore.getObject("setting", type)
                .b(SettingMapper.create());
    }

    @Override
    public cen<Boolean> save(ToggleState settingUser) {
        Type type = new bty<ToggleState>() {
        }.b();

        return preferenceStore.putObject("setting", settingUser, type);
    }
}
