package unnamed;

final class SettingMapper implements cfk {
    /**
     * Stateless, so one shared instance serves every call; a() only casts.
     */
    private static final SettingMapper INSTANCE = new SettingMapper();

    private SettingMapper() {
    }

    public static cfk create() {
        return INSTANCE;
    }

    @Override
    public Object a(Object settingUser) {
        return (ToggleState) settingUser;
    }
}
