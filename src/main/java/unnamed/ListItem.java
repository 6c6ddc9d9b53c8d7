package unnamed;

/**
 * Base of the small event and row classes (TagItem, TextItem, LabelItem, DateItem, GroupItem,
 * ContactItem, ...) that screens post on the event bus. It carries no state of its own.
 */
public abstract class ListItem {
}
