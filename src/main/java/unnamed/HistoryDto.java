/*
 * Mutable data holder extending BaseModel, with an id, a name, a number, a label and a last-sent
 * value. Every setter stores its value unchecked.
 */
package unnamed;

/**
 * In GroupRecord, id maps to timestamp, number to description, name to name, label to color, and
 * lastSent to count.
 */
public class HistoryDto extends BaseModel {


    /**
     * Each long field is 0 and each string field is null until its setter runs.
     */
    private long id;


    private String name;


    private String number;


    private String label;

    /**
     * No range check, so any long is stored, including negative values.
     */
    private long lastSent;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLastSent(long lastSent) {
        this.lastSent = lastSent;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public long getLastSent() {
        return lastSent;
    }
}
