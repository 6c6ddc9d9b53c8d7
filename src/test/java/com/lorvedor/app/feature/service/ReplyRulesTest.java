/*
 * Drives TagService through ReplyTestKit for each rule: every test saves one profile with only,
 * fires an SMS or missed call from a chosen number at a chosen time, and compares the last sent
 * SMS with the expected "number: text", or with null when no reply should go out. Each only call
 * replaces the profile before it, so the asserts after it see that profile alone. The last two
 * tests go through the phone-state and SMS broadcasts instead, then count the TagService intents
 * they start and read the notifications and history.
 */
package com.lorvedor.app.feature.service;

import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.feature.service.ReplyTestKit.ALICE;
import static com.lorvedor.app.feature.service.ReplyTestKit.BOB;
import static com.lorvedor.app.feature.service.ReplyTestKit.NO_REPLY_CONTACT;
import static com.lorvedor.app.feature.service.ReplyTestKit.NO_REPLY_GROUP;
import static com.lorvedor.app.feature.service.ReplyTestKit.REPLY_CONTACT;
import static com.lorvedor.app.feature.service.ReplyTestKit.REPLY_GROUP;
import static com.lorvedor.app.feature.service.ReplyTestKit.RUN_BY_DATE;
import static com.lorvedor.app.feature.service.ReplyTestKit.RUN_BY_TIME;
import static com.lorvedor.app.feature.service.ReplyTestKit.RUN_BY_WEEK;
import static com.lorvedor.app.feature.service.ReplyTestKit.STRANGER;
import static com.lorvedor.app.feature.service.ReplyTestKit.only;
import static com.lorvedor.app.feature.service.ReplyTestKit.profile;
import static com.lorvedor.app.feature.service.ReplyTestKit.sms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.lorvedor.app.TestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Collections;

import unnamed.DebugSettings;
import unnamed.ReplyList;
import unnamed.TagDto;

/**
 * The rules TagService applies to each enabled profile: the reply flags, the run-by modes (daily
 * time window, date range, week days) and the reply and no-reply lists, and the call sequence and
 * SMS parts that start it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyRulesTest {

    @Test
    public void dailyTimeWindowWrapsOvernight() {
        ReplyTestKit kit = new ReplyTestKit();
        TagDto day = profile("day", "at work");
        // Time mode compares each event with a daily window: the asserts below expect a reply at
        // hour 12 and none at 8 or 18, even though from and to are built with another first
        // argument than the events.
        day.setRunByMode(RUN_BY_TIME);
        day.setTimeFrom(at(-30, 9, 0));
        day.setTimeTo(at(-30, 17, 0));
        // only deletes every saved profile before saving this one, so a profile from an earlier
        // step cannot answer in its place.
        only(day);
        assertEquals(sms(STRANGER, "at work"), kit.smsAt(STRANGER, at(0, 12, 0)));
        assertNull(kit.smsAt(STRANGER, at(0, 8, 0)));
        assertNull(kit.smsAt(STRANGER, at(0, 18, 0)));

        TagDto night = profile("night", "asleep");
        night.setRunByMode(RUN_BY_TIME);
        night.setTimeFrom(at(-30, 22, 0));
        // Here the to hour, 6, is before the from hour, 22, so the window has to be read as
        // running past midnight into the next day.
        night.setTimeTo(at(-30, 6, 0));
        only(night);
        assertEquals(sms(STRANGER, "asleep"), kit.smsAt(STRANGER, at(0, 23, 0)));
        assertEquals(sms(STRANGER, "asleep"), kit.smsAt(STRANGER, at(1, 2, 0)));
        // Hour 12 lies between 6 and 22, outside the wrapped window, so no reply goes out.
        assertNull(kit.smsAt(STRANGER, at(0, 12, 0)));
        // Hour 2 replies with the same first argument as the hour 23 check, so the early part of
        // the window counts on every day, not only on the day after a start.
        assertEquals(sms(STRANGER, "asleep"), kit.smsAt(STRANGER, at(0, 2, 0)));
    }

    @Test
    public void dateRangeIsOneSpanFromFirstDayAndTimeToLastDayAndTime() {
        ReplyTestKit kit = new ReplyTestKit();
        TagDto holiday = profile("holiday", "on holiday");
        // Date mode joins dateFrom with timeFrom and dateTo with timeTo into one span; the dates
        // are passed with hour 0, so only their day part matters.
        holiday.setRunByMode(RUN_BY_DATE);
        holiday.setDateFrom(at(-1, 0, 0));
        holiday.setTimeFrom(at(-1, 9, 0));
        holiday.setDateTo(at(1, 0, 0));
        holiday.setTimeTo(at(1, 17, 0));
        only(holiday);

        // Hour 8 on the first day is before the span's 9 o'clock start, so there is no reply.
        assertNull(kit.callAt(BOB, at(-1, 8, 0)));
        assertEquals(sms(BOB, "on holiday"), kit.callAt(BOB, at(-1, 10, 0)));
        // Hour 3 on the middle day is outside 9 to 17 but inside the span, which is what sets date
        // mode apart from the daily window of time mode.
        assertEquals(sms(BOB, "on holiday"), kit.callAt(BOB, at(0, 3, 0)));
        assertEquals(sms(BOB, "on holiday"), kit.callAt(BOB, at(1, 16, 0)));
        // Hour 18 on the last day is past the 17 o'clock end.
        assertNull(kit.callAt(BOB, at(1, 18, 0)));
    }

    @Test
    public void weekDaysMatchTheDayAndIgnoreTheTimes() {
        ReplyTestKit kit = new ReplyTestKit();
        Calendar today = Calendar.getInstance();
        TagDto todayOnly = profile("today only", "today");
        todayOnly.setRunByMode(RUN_BY_WEEK);
        // Week days are Calendar DAY_OF_WEEK numbers, each followed by "|"; only today's is
        // listed, for example "2|" when today is Monday.
        todayOnly.setWeekDays(today.get(Calendar.DAY_OF_WEEK) + "|");
        // From and to give a one-hour window, but the reply at 23:30 below shows that week mode
        // ignores them.
        todayOnly.setTimeFrom(at(0, 9, 0));
        todayOnly.setTimeTo(at(0, 10, 0));
        only(todayOnly);
        assertEquals(sms(ALICE, "today"), kit.smsAt(ALICE, at(0, 23, 30)));
        assertNull(kit.smsAt(ALICE, at(1, 9, 30)));

        TagDto everyDay = profile("whole week", "every day");
        everyDay.setRunByMode(RUN_BY_WEEK);
        // An empty list means every day, as in the default profile.
        everyDay.setWeekDays("");
        only(everyDay);
        assertEquals(sms(ALICE, "every day"), kit.smsAt(ALICE, at(1, 9, 30)));
    }

    @Test
    public void replyListAllContactsOrGroup() {
        ReplyTestKit kit = new ReplyTestKit();
        // The group holds Alice only; Bob is a device contact outside it, and STRANGER is no
        // contact at all.
        ReplyList family = ReplyTestKit.saveGroup("Family");
        long now = System.currentTimeMillis();
        only(profile("all", "to all"));
        assertEquals(sms(STRANGER, "to all"), kit.smsAt(STRANGER, now));

        TagDto contacts = profile("contacts", "to contacts");
        contacts.setReplyListMode(REPLY_CONTACT);
        only(contacts);
        assertEquals(sms(BOB, "to contacts"), kit.smsAt(BOB, now));
        // Contact mode skips numbers that are not in the device contacts.
        assertNull(kit.smsAt(STRANGER, now));

        TagDto group = profile("group", "to family");
        group.setReplyListMode(REPLY_GROUP);
        group.setReplyList(family);
        only(group);
        // Group mode answers group members only; this is checked through missed calls, so that
        // path applies the list too.
        assertEquals(sms(ALICE, "to family"), kit.callAt(ALICE, now));
        assertNull(kit.callAt(BOB, now));
        assertNull(kit.callAt(STRANGER, now));
    }

    @Test
    public void noReplyListNoneContactsOrGroup() {
        ReplyTestKit kit = new ReplyTestKit();
        ReplyList family = ReplyTestKit.saveGroup("Family");
        long now = System.currentTimeMillis();
        only(profile("none", "nobody excluded"));
        assertEquals(sms(ALICE, "nobody excluded"), kit.callAt(ALICE, now));

        TagDto contacts = profile("contacts", "contacts excluded");
        contacts.setNoReplyListMode(NO_REPLY_CONTACT);
        only(contacts);
        // Contact exclusion drops any device contact, while the stranger is still answered.
        assertNull(kit.callAt(BOB, now));
        assertEquals(sms(STRANGER, "contacts excluded"), kit.callAt(STRANGER, now));

        TagDto group = profile("group", "family excluded");
        group.setNoReplyListMode(NO_REPLY_GROUP);
        group.setNoReplyList(family);
        only(group);
        // Group exclusion drops only the member Alice; Bob, a contact outside the group, still
        // gets the reply.
        assertNull(kit.smsAt(ALICE, now));
        assertEquals(sms(BOB, "family excluded"), kit.smsAt(BOB, now));
    }

    @Test
    public void answeredCallStartsNoReplyAndEachSmsPartGetsOne() {
        ReplyTestKit kit = new ReplyTestKit();
        only(profile("always", "auto reply"));

        // Ringing, then off-hook, then idle is an answered call, so it must start no TagService
        // intent.
        AutoReplyTest.phoneState(kit, TelephonyManager.EXTRA_STATE_RINGING, BOB);
        AutoReplyTest.phoneState(kit, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        AutoReplyTest.phoneState(kit, TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(0, kit.runStartedServices());

        // A two-part SMS arrives as one broadcast with one PDU per part, and "format" says how the
        // PDUs are encoded.
        Intent received = new Intent("android.provider.Telephony.SMS_RECEIVED");
        received.putExtra("pdus", new Object[]{
                AutoReplyTest.deliverPdu(ALICE, "first part"), AutoReplyTest.deliverPdu(ALICE, "second part")});
        received.putExtra("format", "3gpp");
        kit.application.sendBroadcast(received);
        // Idling the main looper lets the receiver handle the broadcast before the started
        // services are counted.
        ShadowLooper.idleMainLooper();
        // One intent is started per part, not one per message.
        assertEquals(2, kit.runStartedServices());
        assertEquals(sms(ALICE, "auto reply"), TestKit.lastSms());
    }

    @Test
    public void withoutDebugTheReplyIsNotifiedButNotRecorded() {
        ReplyTestKit kit = new ReplyTestKit();
        DebugSettings.getInstance(kit.application).setDebugEnabled(false);
        only(profile("always", "auto reply"));

        assertEquals(sms(STRANGER, "auto reply"), kit.smsAt(STRANGER, System.currentTimeMillis()));
        // Idled so that anything posted to the main looper, such as the notification, runs before
        // the check.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singleton("Auto message sent|Sent to " + STRANGER + " : auto reply"),
                AutoReplyTest.notificationTexts(kit));
        // No history row is written at all, even for the reply that was just notified.
        assertTrue(AutoReplyTest.historyRows().isEmpty());
    }
}
