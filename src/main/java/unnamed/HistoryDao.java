/*
 * Saves, lists and clears AaHistory rows and converts them to HistoryDto values. saveHistory only
 * ever inserts: it looks the dto's id up through findHistory and writes a new row only when none
 * exists.
 */
package unnamed;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaHistory;

import java.util.List;

public class HistoryDao {

    public static long saveHistory(HistoryDto history) {
        if (history != null) {

            // Example: a dto with id 5 returns -1 and changes nothing when row 5 exists. A dto
            // whose id has no row is inserted, and the new row's id is returned.
            AaHistory aaHistory = findHistory(history.getId());

            if (aaHistory == null) {
                AaHistory newHistory = new AaHistory();

                // toHistoryDto reverses this pairing: message with name, contactId with label,
                // phoneNumber with number, time with lastSent. A saved dto therefore reads back
                // with the same values.
                newHistory.message = history.getName();
                newHistory.contactId = history.getLabel();
                newHistory.phoneNumber = history.getNumber();
                newHistory.time = history.getLastSent();

                return newHistory.save();
            } else {
                return -1L;
            }

        } else {
            return -1L;
        }
    }

    public static AaHistory findHistory(long historyId) {
        return (AaHistory) new Select().from(AaHistory.class)
                .where("Id=?", historyId)
                .executeSingle();
    }

    public static HistoryDto toHistoryDto(AaHistory history) {
        if (history == null) {
            return null;
        } else {
            HistoryDto dto =  new HistoryDto();
            dto.setId(history.getId());
            dto.setLabel(history.contactId);
            dto.setName(history.message);
            dto.setNumber(history.phoneNumber);
            dto.setLastSent(history.time);

            return dto;
        }
    }


    /**
     * Removes every row in one statement and returns true whenever it does not throw, even on an
     * empty table.
     */
    public static boolean deleteAllHistory() {
        new Delete().from(AaHistory.class).execute();

        return true;
    }

    public static List<AaHistory> listHistories() {
        // The largest history_contact_time value comes first.
        return new Select().from(AaHistory.class)
                .orderBy("history_contact_time DESC")
                .execute();
    }

}
