/*
 * Holds an hour and minute as given, unchecked; events from TimePickerFragment carry the hour as
 * HOUR_OF_DAY, 0 to 23.
 */
package unnamed;

/**
 * Posted on the EventBus when the user picks a time in TimePickerFragment.
 */
public class TimeSelectedEvent {

    private final int hour;
    private final int minute;

    public TimeSelectedEvent(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
