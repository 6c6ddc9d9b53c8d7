/*
 * Holds a reply list's id, name, description and items. TagRepository persists only its id,
 * writing -1 when the list is null.
 */
package unnamed;

import java.util.List;

public class ReplyList extends BaseModel {


    /**
     * Defaults to 0 until set; ModelMapper carries it as MessageRecord sendTime.
     */
    private long id;
    private String name;


    private String description;


    private List<ReplyItem> items;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<ReplyItem> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public List<ReplyItem> getItems() {
        return items;
    }
}
