/*
 * ListItem holding a Calendar date, set at construction and returned as the same reference.
 */
package unnamed;

import java.util.Calendar;

public class DateItem extends ListItem {


    private Calendar date;

    public DateItem(Calendar date) {
        this.date = date;
    }

    public Calendar getDate() {
        return date;
    }


}
