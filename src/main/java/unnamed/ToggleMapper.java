/*
 * Converts ToggleState to and from SwitchState by copying the single enabled flag; null input
 * gives null output in both directions.
 */
package unnamed;

public class ToggleMapper {

    public SwitchState toToggleEntity(ToggleState state) {
        if (state == null) {
            return null;
        }
        SwitchState entity = new SwitchState();
        entity.setEnabled(state.isEnabled());
        return entity;
    }

    public ToggleState toToggleState(SwitchState entity) {
        if (entity == null) {
            return null;
        }
        ToggleState state = new ToggleState();
        state.setEnabled(entity.isEnabled());
        return state;
    }
}
