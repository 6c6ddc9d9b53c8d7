/*
 * BaseModel subclass holding one group record with timestamp, name, description, color, count and
 * icon, all set and read through plain accessors that do no checks.
 */
package unnamed;

public class GroupRecord extends BaseModel {


    /**
     * Stored as a long; 0 until setTimestamp is called.
     */
    private long timestamp;

    private String name;

    private String description;
    private String color;

    /**
     * Long count, 0 until setCount is called; the setter stores negative values as given.
     */
    private long count;

    private String icon;

    public long getTimestamp() {
        return timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }
}
