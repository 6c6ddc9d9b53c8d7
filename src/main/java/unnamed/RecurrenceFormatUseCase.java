/*
 * Base for use cases that prepare ThreadModel records for display. formatEvent writes a time and a
 * date, the member contacts, a joined string of member avatar URLs and, for archived threads, a
 * weekday text and a repeat label, all through setters on the thread itself. Subclasses supply
 * buildObservable and call formatEvent on the items they emit.
 */
package unnamed;

import android.content.Context;

import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class RecurrenceFormatUseCase extends SubscriptionUseCase{

    protected final Context context;
    protected final DatabaseService repository;

    public RecurrenceFormatUseCase(Context context, DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
        this.context = context;
    }



    protected void formatEvent(ThreadModel thread) {
        Calendar calendar2 = Calendar.getInstance();
        // getUpdatedAt is read as epoch milliseconds; with Locale.US a time of 14:05 becomes
        // "02:05 PM", and the date is written as year/month/day.
        calendar2.setTimeInMillis(thread.getUpdatedAt());
        String simpleDate = DateFormatter.format(calendar2, "hh:mm a", Locale.US);
        String simpleDate2 = DateFormatter.format(calendar2, "yyyy/MM/dd", Locale.US);
        thread.setPreview(simpleDate);
        thread.setSubtitle(simpleDate2);
        List<String> memberIds = thread.getMemberIds();
        if (memberIds != null && !memberIds.isEmpty()) {
            List<ContactDetail> members = new ArrayList<>();
            for (String s : memberIds) {
                // Member ids with no contact detail are dropped from the members list.
                ContactDetail contact = ContactRepository.getContactDetailById(context, s);
                if (contact != null) {
                    members.add(contact);
                }
            }
            thread.setMembers(members);
            StringBuilder sb = new StringBuilder();
            int size = members.size();
            // Members whose contact could not be found are skipped, so the list may be empty
            if (size > 0) {
                // Joins the avatar URLs with ", " and no trailing separator, so members A, B and C
                // give "A, B, C".
                for (int x = 0; x < size - 1; ++x) {
                    sb.append(members.get(x).getAvatarUrl() + ", ");
                }
                sb.append(members.get(size - 1).getAvatarUrl());
                thread.setIconUrl(sb.toString());
            }
        }
        if (thread.isArchived()) {
            // The weekday text is built from getType through DaysOfWeek and rendered with
            // toString(context, false).
            thread.setRemark(new DaysOfWeek(thread.getType()).toString(context, false));
            String repeat = "None";
            int position = thread.getSortOrder();
            // Priorities 0 to 3 select the daily, weekly, monthly or yearly text prefixed by the
            // sort order, so sort order 2 with priority 1 gives "2 " followed by the weekly
            // string; any other priority leaves "None", and the result is stored through setColor.
            switch (thread.getPriority()) {
                case 0:
                    repeat = position + " " + context.getString(R.string.recurrence_repeat_daily);
                    break;
                case 1:
                    repeat = position + " " + context.getString(R.string.recurrence_repeat_weekly);
                    break;
                case 2:
                    repeat = position + " " + context.getString(R.string.recurrence_repeat_monthly);
                    break;
                case 3:
                    repeat = position + " " + context.getString(R.string.recurrence_repeat_yearly);
                    break;
            }
            thread.setColor(repeat);
        }
    }
}
