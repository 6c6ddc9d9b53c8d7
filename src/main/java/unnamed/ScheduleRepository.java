/*
 * Persists schedules as AaSchedule rows through ActiveAndroid queries and converts rows back to
 * ScheduleDto. saveSchedule updates the row whose id matches the DTO or inserts a new one,
 * encoding the id lists as JSON and the booleans as 1/0. toScheduleDto reverses both encodings.
 * The list queries return the latest schedule_time first.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaSchedule;

import java.lang.reflect.Type;
import java.util.List;

public class ScheduleRepository {

    public static List<AaSchedule> loadAllSchedules() {
        return new Select().from(AaSchedule.class)
                .orderBy("schedule_time DESC")
                .execute();
    }

    public static boolean saveSchedule(ScheduleDto schedule) {
        if (schedule != null) {
            // An id with no matching row falls through to an insert. The DTO id is not copied onto
            // the new row, so the new row gets the id assigned by save().
            AaSchedule aaSchedule = loadScheduleById(schedule.getId());
            if(aaSchedule == null){
                aaSchedule = new AaSchedule();
            }
            aaSchedule.message = schedule.getMessage();
            // Contact and group id lists are stored as JSON text. toScheduleDto reads them back
            // as List<String>.
            Gson gson = new Gson();
            aaSchedule.contactIds = gson.toJson(schedule.getContactIds());
            aaSchedule.groupIds = gson.toJson(schedule.getGroupIds());
            aaSchedule.time = schedule.getTime();
            aaSchedule.hour = schedule.getHour();
            aaSchedule.minutes = schedule.getMinutes();
            // Booleans are stored as 1/0. toScheduleDto treats only 1 as true, so any other
            // stored value reads as false.
            aaSchedule.enabled = schedule.isEnabled() ? 1 : 0;
            aaSchedule.isSend = schedule.getIsSend();
            aaSchedule.dow = schedule.getDow();
            aaSchedule.repeated = schedule.isRepeated() ? 1 : 0;
            aaSchedule.repeatMode = schedule.getRepeatMode();
            aaSchedule.interval = schedule.getInterval();
            // save() returns the row id. Only a positive id counts as success, and a null schedule
            // returns false without touching the database.
            long rowId = aaSchedule.save();

            if (rowId > 0){
                return true;
            }

        }
        return false;
    }

    public static boolean deleteScheduleById(long id) {
        // Returns true whatever the number of rows removed, including none.
        new Delete().from(AaSchedule.class).where("Id = " + id).execute();
        return true;
    }

    public static AaSchedule loadScheduleById(long id) {
        return new Select().from(AaSchedule.class)
                .where("Id=?", id)
                .executeSingle();
    }

    public static ScheduleDto toScheduleDto(AaSchedule s) {
        if (s == null) {
            return null;
        }
        ScheduleDto schedule = new ScheduleDto();
        // The id comes from the database row, so a reloaded DTO carries the id that the next
        // saveSchedule call needs to update this row.
        schedule.setId(s.getId());

        final Gson gson = new Gson();
        final Type stringListType = new TypeToken<List<String>>() {
        }.getType();
        // A null column gives a null list, since Gson returns null for null input.
        schedule.setContactIds((List) gson.fromJson(s.contactIds, stringListType));
        schedule.setGroupIds((List) gson.fromJson(s.groupIds, stringListType));

        schedule.setMessage(s.message);
        schedule.setTime(s.time);
        schedule.setIsSend(s.isSend);
        schedule.setHour(s.hour);
        schedule.setMinutes(s.minutes);
        schedule.setEnabled(s.enabled == 1);
        schedule.setDow(s.dow);
        schedule.setRepeated(s.repeated == 1);
        schedule.setRepeatMode(s.repeatMode);
        schedule.setInterval(s.interval);
        return schedule;
    }

    public static List<AaSchedule> loadEnabledSchedules() {
        // Matches the 1 that saveSchedule writes for enabled schedules.
        return new Select().from(AaSchedule.class)
                .where("schedule_enabled = 1")
                .orderBy("schedule_time DESC")
                .execute();
    }

}
