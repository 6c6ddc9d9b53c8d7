/*
 * Holds one TemplateMessageModel given at construction; unlike the other item classes, it does not
 * extend ListItem.
 */
package unnamed;

import com.lorvedor.app.model.template.TemplateMessageModel;

public class TemplateMessageItem  {

    TemplateMessageModel message;

    public TemplateMessageItem(TemplateMessageModel message) {
        this.message = message;
    }

    public TemplateMessageModel getMessage() {
        return message;
    }
}
