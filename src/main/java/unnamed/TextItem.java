/*
 * ListItem holding one text string set at construction.
 */
package unnamed;

public class TextItem extends  ListItem {
    String text;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
