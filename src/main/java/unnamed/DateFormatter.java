/*
 * Formats instants as strings with SimpleDateFormat patterns and returns null when format throws
 * IllegalArgumentException. A new formatter is built on each call, so no formatter instance is
 * shared between calls.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String format(long time, String formatString) {

        Date date = new Date(time);
        // This overload uses the default locale and time zone. For example, pattern "HH:mm:ss"
        // with time 90000 gives "00:01:30" when the default zone is UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString);
        String returnValue = null;

        try {

            returnValue = simpleDateFormat.format(date);

        } catch (IllegalArgumentException ex) {

            ex.printStackTrace();

        }

        return returnValue;
    }

    public static String format(Calendar calendar, String formatString, Locale locale) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatString, locale);
        String returnValue = null;

        try {

            returnValue = simpleDateFormat.format(calendar.getTime());

        } catch (IllegalArgumentException ex) {

            ex.printStackTrace();

        }

        return returnValue;
    }
}
