/*
 * ListItem holding one label string fixed at construction.
 */
package unnamed;

public class LabelItem extends ListItem {

    private String label;

    public LabelItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
