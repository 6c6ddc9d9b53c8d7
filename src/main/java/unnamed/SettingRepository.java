/*
 * Stores the ToggleState settings as one object under the key "setting" through PreferenceStore's
 * object methods. A Gson TypeToken gives the runtime type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import rx.Observable;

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
    public Observable<ToggleState> load() {
        // The anonymous TypeToken subclass captures the full type, which a plain class literal
        // cannot pass in the same form.
        Type type = new TypeToken<ToggleState>() {
        }.getType();

        // SettingMapper only casts, so the emitted value is the stored object typed as
        // ToggleState.
        return preferenceStore.getObject("setting", type)
                .map(SettingMapper.create());
    }

    @Override
    public Observable<Boolean> save(ToggleState settingUser) {
        Type type = new TypeToken<ToggleState>() {
        }.getType();

        return preferenceStore.putObject("setting", settingUser, type);
    }
}
