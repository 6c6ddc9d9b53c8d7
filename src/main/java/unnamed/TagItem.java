/*
 * ListItem wrapping one TagModel given at construction.
 */
package unnamed;

import com.lorvedor.app.model.tag.TagModel;

public class TagItem extends ListItem  {

    TagModel tag;

    public TagItem(TagModel tag) {
        this.tag = tag;
    }

    public TagModel getTag() {
        return tag;
    }
}
