/*
 * Func1 that casts each loaded value to ToggleState and converts it through
 * ToggleMapper.toToggleEntity; any other input throws ClassCastException.
 */
package unnamed;

import rx.functions.Func1;

final class RemoteSettingMapper implements Func1 {
    private final ToggleMapper toggleMapper;

    private RemoteSettingMapper(ToggleMapper toggleMapper) {
        this.toggleMapper = toggleMapper;
    }

    /**
     * Each call returns a new mapper bound to the given ToggleMapper.
     */
    public static Func1 create(ToggleMapper toggleMapper) {
        return new RemoteSettingMapper(toggleMapper);
    }

    @Override
    public Object call(Object toggleModel) {
        return toggleMapper.toToggleEntity((ToggleState) toggleModel);
    }
}
