/*
 * Names seven actions on tags, contacts and groups, such as saving or selecting.
 */
package unnamed;

public enum ActionType {
    SAVE_TAG,
    SELECT_CONTACT,
    ADD_CONTACT,
    SAVE_GROUP,
    ADD_GROUP,
    SELECT_GROUP,
    CREATE_GROUP
}
