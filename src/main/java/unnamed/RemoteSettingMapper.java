package unnamed;

final class RemoteSettingMapper implements cfk {
    private final ToggleMapper toggleMapper;

    private RemoteSettingMapper(ToggleMapper toggleMapper) {
        this.toggleMapper = toggleMapper;
    }

    public static cfk create(ToggleMapper toggleMapper) {
        return new RemoteSettingMapper(toggleMapper);
    }

    /**
     * The input must be a ToggleState; any other type throws ClassCastException.
     */
    @Override
    public Object a(Object toggleModel) {
        return toggleMapper.toToggleEntity((ToggleState) toggleModel);
    }
}
