package unnamed;

import rx.functions.Func1;

final class SettingMapper implements Func1 {
    /**
     * Stateless, so one shared instance serves every call; call() only casts.
     */
    private static final SettingMapper INSTANCE = new SettingMapper();

    private SettingMapper() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object settingUser) {
        return (ToggleState) settingUser;
    }
}
