/*
 * Answers missed calls and unanswered SMS with an automatic text, based on rules stored as tags.
 * Callers queue work through startMissingCall or startMissingSms, which pack the phone number and
 * event time into an intent. onHandleIntent runs on the service's worker thread, one intent at a
 * time, and picks the call path or the SMS path. Each path keeps the enabled tags whose response
 * flag is set, whose schedule covers the event time, whose reply list includes the number and
 * whose no-reply list does not, then sends each match's message. A notification follows, either
 * directly or, in simulated mode, once the injected presenter reports that the history entry was
 * saved.
 */
package com.lorvedor.app.feature.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvedor.app.AppApplication;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.history.HistoryModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.ContactMapper;
import unnamed.ContactRepository;
import unnamed.DebugSettings;
import unnamed.GroupDao;
import unnamed.HistoryPresenter;
import unnamed.HistorySaveListener;
import unnamed.NotificationHelper;
import unnamed.SmsSender;
import unnamed.TagRepository;

public class TagService extends IntentService implements HistorySaveListener {
    /**
     * These are instance fields, so the static starters below repeat the same literals; both
     * copies must match, or onHandleIntent ignores the intent or reads empty extras.
     */
    private final String ACTION_MISSING_CALL = "com.roxwin.android.action_missing_call";
    private final String ACTION_MISSING_SMS = "com.roxwin.android.action_missing_sms";
    private final String EXTRA_MISSING_NUMBER = "com.roxwin.android.missing_phone.key";
    private final String EXTRA_MISSING_TIME = "com.roxwin.android.missing_time.key";

    /**
     * Injected in onCreate. onHandleIntent registers this service as its save listener, so
     * onHistorySaved fires for simulated sends.
     */
    @Inject
    public HistoryPresenter historyRecorder;


    public TagService() {
        super("TagService");
    }

    /**
     * Queues the missed-call path. time is the event time in milliseconds, which is later checked
     * against each tag's schedule.
     */
    public static void startMissingCall(Context context, String phone, long time) {
        Intent intent = new Intent(context, TagService.class);
        intent.setAction("com.roxwin.android.action_missing_call");
        Bundle bundle = new Bundle();
        bundle.putString("com.roxwin.android.missing_phone.key", phone);
        bundle.putLong("com.roxwin.android.missing_time.key", time);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Tags are gathered first and sent afterwards, so every tag that passes all four checks sends
     * its own message: two matching tags mean two texts to the same number. The nested checks stop
     * at the first failure, so contact lookups only happen for tags that are active at that time.
     */
    private void replyToMissedCalls(String phone, long time) {
        List<AaTag> tags = TagRepository.loadTagsByEnabled(1);
        if (tags != null && !tags.isEmpty()) {
            List<AaTag> matchTags = new ArrayList<>();
            for (AaTag tag : tags) {
                if (tag.tagEnableResponseMissingCall == 1) {
                    if (isActiveAt(tag, time)) {
                        if (matchesReplyList(tag, phone)) {
                            if (passesNoReplyList(tag, phone)) {
                                matchTags.add(tag);
                            }
                        }
                    }
                }
            }

            for (AaTag tag : matchTags) {
                sendAutoSms(phone, tag);
                sendAutoReply(phone, tag);
            }
        }
    }

    /**
     * Returns true only when both the group and a contact with this number exist and the group's
     * contact list holds that contact's id, compared case-insensitively. A missing group, an
     * unknown number or an empty group gives false.
     */
    private boolean isContactInGroup(long groupId, String phoneNumber) {
        // get group from groupId
        AaGroup group = GroupDao.findGroup(groupId);
        boolean contains = false;
        // check is phone number in group
        ContactModel model = ContactRepository.findContactByPhone(getApplicationContext(), phoneNumber);
        if (model != null && group != null) {
            List<AaContact> list = ContactMapper.listContactsByGroup(group.getId());
            if (list != null && !list.isEmpty()) {
                for (AaContact contact : list) {
                    if (contact.contactId.equalsIgnoreCase(model.getId())) {
                        contains = true;
                        break;
                    }
                }
            }
        }
        return contains;
    }

    /**
     * The event time is wrapped in a Calendar for the mode checks. Any mode other than the three
     * handled leaves active false, so that tag never fires.
     */
    private boolean isActiveAt(AaTag tag, long time) {
        boolean active = false;

        Calendar moment = Calendar.getInstance();
        moment.setTimeInMillis(time);

        // 1: daily time window, 2: date range, 3: week days
        switch (tag.tagRunByMode) {
            case Common.Tag.RUN_BY_TIME:
                active = isWithinDailyTime(tag, moment);
                break;
            case Common.Tag.RUN_BY_DATE:
                active = isWithinDateRange(tag, moment);
                break;
            case Common.Tag.RUN_BY_WEEK:
                active = isOnWeekDay(tag, moment);
                break;
        }

        return active;
    }

    /**
     * An unrecognised mode matches nobody.
     */
    private boolean matchesReplyList(AaTag tag, String phone) {
        boolean matched = false;
        // 100: everyone, 101: known contacts, 102: members of a group
        switch (tag.tagReplyListMode) {
            case Common.Tag.REPLY_ALL:
                matched = true;
                break;
            case Common.Tag.REPLY_CONTACT:
                matched = isKnownContact(phone);
                break;
            case Common.Tag.REPLY_GROUP:
                matched = isContactInGroup(tag.tagReplyListGroup, phone);
                break;
        }

        return matched;
    }

    /**
     * Only the hour and minute of tagTimeFrom and tagTimeTo are used. They are placed on calendars
     * built from the current instant, so the window sits on today's date and keeps the current
     * seconds and milliseconds. Example: with a window of 08:00 to 17:00, a call at 12:30 today is
     * after the start and before the end, so it matches. The comparisons are strict, so a moment
     * equal to either bound does not match.
     */
    private boolean isWithinDailyTime(AaTag tag, Calendar moment) {
        boolean matched = false;

        // From Time : hour, minute
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(tag.tagTimeFrom);
        int fromHour = fromCalendar.get(Calendar.HOUR_OF_DAY);
        int fromMinute = fromCalendar.get(Calendar.MINUTE);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(tag.tagTimeTo);
        int toHour = toCalendar.get(Calendar.HOUR_OF_DAY);
        int toMinute = toCalendar.get(Calendar.MINUTE);

        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.set(Calendar.HOUR_OF_DAY, fromHour);
        calendarFrom.set(Calendar.MINUTE, fromMinute);

        Calendar calendarTo = Calendar.getInstance();
        calendarTo.set(Calendar.HOUR_OF_DAY, toHour);
        calendarTo.set(Calendar.MINUTE, toMinute);

        long fromTime = calendarFrom.getTimeInMillis();
        long toTime = calendarTo.getTimeInMillis();

        // An overnight window wraps: 22:00 to 06:00 becomes yesterday 22:00 until today 06:00 for
        // a moment before today's start, else today 22:00 until tomorrow 06:00.
        if (fromTime > toTime) {
            if (moment.before(calendarFrom)) {
                calendarFrom.add(Calendar.DATE, -1);
            } else {
                calendarTo.add(Calendar.DATE, 1);
            }
        }

        if (moment.after(calendarFrom) && moment.before(calendarTo)) {
            matched = true;
        }

        return matched;
    }

    /**
     * Any contact found for the number counts as known.
     */
    private boolean isKnownContact(String phone) {
        boolean matched = false;

        ContactModel contact = ContactRepository.findContactByPhone(getApplicationContext(), phone);
        if (contact != null) {
            matched = true;
        }

        return matched;
    }

    /**
     * Same as startMissingCall, but selects the SMS path in onHandleIntent.
     */
    public static void startMissingSms(Context context, String phone, long time) {
        Intent intent = new Intent(context, TagService.class);
        intent.setAction("com.roxwin.android.action_missing_sms");
        Bundle bundle = new Bundle();
        bundle.putString("com.roxwin.android.missing_phone.key", phone);
        bundle.putLong("com.roxwin.android.missing_time.key", time);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Mirrors replyToMissedCalls, but is gated on tagEnableResponseSms instead of the missed-call
     * flag.
     */
    private void replyToMissedSms(String number, long timeInMillis) {
        List<AaTag> tags = TagRepository.loadTagsByEnabled(1);
        if (tags != null && !tags.isEmpty()) {
            List<AaTag> matched = new ArrayList<>();
            for (AaTag tag : tags) {
                if (tag.tagEnableResponseSms == 1) {
                    if (isActiveAt(tag, timeInMillis)) {
                        if (matchesReplyList(tag, number)) {
                            if (passesNoReplyList(tag, number)) {
                                matched.add(tag);
                            }
                        }
                    }
                }
            }

            for (AaTag tag : matched) {
                sendAutoSms(number, tag);
                sendAutoReply(number, tag);
            }
        }
    }

    /**
     * The SMS is sent whatever the simulated setting; sendAutoReply only decides how the send is
     * recorded and announced.
     */
    private void sendAutoSms(String number, AaTag tag) {
        // send tagMessage
        SmsSender.sendSms(number, tag.tagMessage);
    }

    /**
     * The inverse of matchesReplyList: true means the number is not excluded. An unrecognised mode
     * gives false, which blocks the tag.
     */
    private boolean passesNoReplyList(AaTag tag, String phone) {
        boolean passes = false;
        // 103: nobody excluded, 104: known contacts excluded, 105: members of a group excluded
        switch (tag.tagNoReplyListMode) {
            case Common.Tag.NO_REPLY_NONE:
                passes = true;
                break;
            case Common.Tag.NO_REPLY_CONTACT:
                passes = !isKnownContact(phone);
                break;
            case Common.Tag.NO_REPLY_GROUP:
                passes = !isContactInGroup(tag.tagNoReplyListGroup, phone);
                break;
        }

        return passes;
    }

    /**
     * Joins each date with its time of day: the start is tagDateFrom at the hour and minute of
     * tagTimeFrom, the end is tagDateTo at the hour and minute of tagTimeTo, and the moment must
     * fall strictly between the two.
     */
    private boolean isWithinDateRange(AaTag tag, Calendar moment) {
        boolean matched = false;

        // From Time : hour, minute
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(tag.tagTimeFrom);
        int fromHour = fromCalendar.get(Calendar.HOUR_OF_DAY);
        int fromMinute = fromCalendar.get(Calendar.MINUTE);

        Calendar toTimeCalendar = Calendar.getInstance();
        toTimeCalendar.setTimeInMillis(tag.tagTimeTo);
        int toHour = toTimeCalendar.get(Calendar.HOUR_OF_DAY);
        int toMinute = toTimeCalendar.get(Calendar.MINUTE);

        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(tag.tagDateFrom);
        calendarFrom.set(Calendar.HOUR_OF_DAY, fromHour);
        calendarFrom.set(Calendar.MINUTE, fromMinute);

        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTimeInMillis(tag.tagDateTo);
        calendarTo.set(Calendar.HOUR_OF_DAY, toHour);
        calendarTo.set(Calendar.MINUTE, toMinute);

        long fromTime = calendarFrom.getTimeInMillis();
        long toTime = calendarTo.getTimeInMillis();

        // If the combined end lands before the start, one day is added to the end. Example: both
        // dates on the same day, with times 22:00 and 06:00, give an end at 06:00 the next
        // morning.
        if (fromTime > toTime) {
            calendarTo.add(Calendar.DATE, 1);
        }

        if (moment.after(calendarFrom) && moment.before(calendarTo)) {
            matched = true;
        }

        return matched;
    }

    /**
     * In simulated mode a history entry is built from the send time, message, number and contact
     * id (null for unknown numbers), and the notification waits for onHistorySaved. Otherwise the
     * notification is shown at once, with no history entry.
     */
    private void sendAutoReply(String phone, AaTag tag) {
        DebugSettings settings = DebugSettings.getInstance(getApplicationContext());
        if (settings.isSimulated()) {
            String message = tag.tagMessage;
            ContactModel contactModel = ContactRepository.findContactByPhone(getApplicationContext(), phone);
            HistoryModel model = new HistoryModel();
            model.setTime(System.currentTimeMillis());
            model.setMessage(message);
            model.setPhoneNumber(phone);
            model.setContactId(contactModel != null ? contactModel.getId() : null);

            historyRecorder.saveHistory(tag, model);
        } else {
            showSentNotification(phone, tag);
        }
    }

    /**
     * tagWeekDays holds pipe-separated numbers compared with Calendar.DAY_OF_WEEK, where Sunday is
     * 1 and Saturday is 7. Example: "2|4|6" matches Monday, Wednesday and Friday. An empty or null
     * string matches every day, and a part that is not an integer makes parseInt throw.
     */
    private boolean isOnWeekDay(AaTag tag, Calendar moment) {
        boolean matched = false;

        String weekDaysStr = tag.tagWeekDays;
        if (!TextUtils.isEmpty(weekDaysStr)) {
            // The pipe sits in brackets because split takes a regular expression, in which a bare
            // | means alternation.
            String[] parts = weekDaysStr.trim().split("[|]");
            Set<Integer> daySets = new HashSet<>();
            for (String day : parts) {
                daySets.add(Integer.parseInt(day));
            }

            int dayOfWeek = moment.get(Calendar.DAY_OF_WEEK);
            if (daySets.contains(dayOfWeek)) {
                matched = true;
            }
        } else {
            matched = true;
        }

        return matched;
    }

    /**
     * The cast requires the application object to be AppApplication.
     */
    protected AppComponent getAppComponent() {
        return ((AppApplication) getApplication()).getAppComponent();
    }

    @Override
    public void onHistorySaved(AaTag tag, HistoryModel model) {
        // Show notification
        String message = tag.tagMessage;
        String phone = model.getPhoneNumber();
        ContactModel contactModel = ContactRepository.findContactByPhone(getApplicationContext(), phone);
        String text;
        if (contactModel == null) {
            text = "Sent to " + phone + " : " + message;
        } else {
            String contactName = contactModel.getName();
            text = "Sent to " + contactName + " : " + message;
        }
        String title = "Auto message sent";
        NotificationHelper.showNotification(getApplicationContext(), title, text);
    }

    /**
     * Builds the same title and text as onHistorySaved, for sends that skip the history step.
     */
    public void showSentNotification(String phone, AaTag tag) {
        // Show notification
        String message = tag.tagMessage;
        ContactModel contactModel = ContactRepository.findContactByPhone(getApplicationContext(), phone);
        String text;
        if (contactModel == null) {
            text = "Sent to " + phone + " : " + message;
        } else {
            String contactName = contactModel.getName();
            text = "Sent to " + contactName + " : " + message;
        }
        String title = "Auto message sent";
        NotificationHelper.showNotification(getApplicationContext(), title, text);
    }

    @Override
    public void onCreate() {
        // Injection runs before any intent is handled, so historyRecorder is set by the time
        // onHandleIntent uses it.
        super.onCreate();
        getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The listener is set on every intent, before either path can save history.
        historyRecorder.setSaveListener(this);
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // Both starters always attach an extras bundle. A missing time reads as 0 through
        // getLong's default.
        String missedNumber = bundle.getString(EXTRA_MISSING_NUMBER);
        long timeInMillis = bundle.getLong(EXTRA_MISSING_TIME);

        // Actions are compared case-insensitively; any other action is ignored.
        if (ACTION_MISSING_CALL.equalsIgnoreCase(action)) {
            // find a tag that matches the condition
            replyToMissedCalls(missedNumber, timeInMillis);
        } else if (ACTION_MISSING_SMS.equalsIgnoreCase(action)) {
            replyToMissedSms(missedNumber, timeInMillis);
        }
    }
}
