package com.lorvedor.app.feature.service;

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
import static com.lorvedor.app.feature.service.ReplyTestKit.at;
import static com.lorvedor.app.feature.service.ReplyTestKit.profile;
import static com.lorvedor.app.feature.service.ReplyTestKit.save;
import static com.lorvedor.app.feature.service.ReplyTestKit.sms;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import unnamed.DebugSettings;
import unnamed.ReplyList;
import unnamed.TagModel2;

/**
 * The rules TagService applies to each enabled profile: the reply flags, the run-by modes (daily
 * time window, date range, week days) and the reply and no-reply lists, and the call sequence and
 * SMS parts that start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReplyTestKit.RecordingSmsManager.class)
public class ReplyRulesTest {

    @Test
    public void dailyTimeWindowWrapsOvernightOnlyFromToday() {
        ReplyTestKit kit = new ReplyTestKit();
        TagModel2 day = profile("day", "at work");
        day.setRunByMode(RUN_BY_TIME);
        day.setTimeFrom(at(-30, 9, 0));
        day.setTimeTo(at(-30, 17, 0));
        TagModel2 night = profile("night", "asleep");
        night.setRunByMode(RUN_BY_TIME);
        night.setTimeFrom(at(-30, 22, 0));
        night.setTimeTo(at(-30, 6, 0));
        save(day, night);

        assertEquals(asList(sms(STRANGER, "at work")), kit.smsAt(STRANGER, at(0, 12, 0)));
        assertEquals(emptyList(), kit.smsAt(STRANGER, at(0, 18, 0)));
        assertEquals(asList(sms(STRANGER, "asleep")), kit.smsAt(STRANGER, at(0, 23, 0)));
        assertEquals(asList(sms(STRANGER, "asleep")), kit.smsAt(STRANGER, at(1, 2, 0)));
        // As written, the overnight window runs from today 22:00 to tomorrow 06:00, so 02:00 today
        // is outside it.
        assertEquals(emptyList(), kit.smsAt(STRANGER, at(0, 2, 0)));
    }

    @Test
    public void dateRangeIsOneSpanFromFirstDayAndTimeToLastDayAndTime() {
        ReplyTestKit kit = new ReplyTestKit();
        TagModel2 holiday = profile("holiday", "on holiday");
        holiday.setRunByMode(RUN_BY_DATE);
        holiday.setDateFrom(at(-1, 0, 0));
        holiday.setTimeFrom(at(-1, 9, 0));
        holiday.setDateTo(at(1, 0, 0));
        holiday.setTimeTo(at(1, 17, 0));
        save(holiday);

        assertEquals(emptyList(), kit.callAt(BOB, at(-1, 8, 0)));
        assertEquals(asList(sms(BOB, "on holiday")), kit.callAt(BOB, at(-1, 10, 0)));
        assertEquals(asList(sms(BOB, "on holiday")), kit.callAt(BOB, at(0, 3, 0)));
        assertEquals(asList(sms(BOB, "on holiday")), kit.callAt(BOB, at(1, 16, 0)));
        assertEquals(emptyList(), kit.callAt(BOB, at(1, 18, 0)));
    }

    @Test
    public void weekDaysMatchTheDayAndIgnoreTheTimes() {
        ReplyTestKit kit = new ReplyTestKit();
        Calendar today = Calendar.getInstance();
        TagModel2 todayOnly = profile("today only", "today");
        todayOnly.setRunByMode(RUN_BY_WEEK);
        todayOnly.setWeekDays(today.get(Calendar.DAY_OF_WEEK) + "|");
        todayOnly.setTimeFrom(at(0, 9, 0));
        todayOnly.setTimeTo(at(0, 10, 0));
        TagModel2 everyDay = profile("whole week", "every day");
        everyDay.setRunByMode(RUN_BY_WEEK);
        everyDay.setWeekDays("");
        save(todayOnly, everyDay);

        assertEquals(asList(sms(ALICE, "today"), sms(ALICE, "every day")), kit.smsAt(ALICE, at(0, 23, 30)));
        assertEquals(asList(sms(ALICE, "every day")), kit.smsAt(ALICE, at(1, 9, 30)));
    }

    @Test
    public void replyListAllContactsOrGroup() {
        ReplyTestKit kit = new ReplyTestKit();
        ReplyList family = ReplyTestKit.saveGroup("Family");
        TagModel2 all = profile("1 all", "to all");
        TagModel2 contacts = profile("2 contacts", "to contacts");
        contacts.setReplyListMode(REPLY_CONTACT);
        TagModel2 group = profile("3 group", "to family");
        group.setReplyListMode(REPLY_GROUP);
        group.setReplyList(family);
        save(all, contacts, group);

        long now = System.currentTimeMillis();
        assertEquals(asList(sms(ALICE, "to all"), sms(ALICE, "to contacts"), sms(ALICE, "to family")),
                kit.smsAt(ALICE, now));
        assertEquals(asList(sms(BOB, "to all"), sms(BOB, "to contacts")), kit.smsAt(BOB, now));
        assertEquals(asList(sms(STRANGER, "to all")), kit.callAt(STRANGER, now));
    }

    @Test
    public void noReplyListNoneContactsOrGroup() {
        ReplyTestKit kit = new ReplyTestKit();
        ReplyList family = ReplyTestKit.saveGroup("Family");
        TagModel2 none = profile("1 none", "nobody excluded");
        TagModel2 contacts = profile("2 contacts", "contacts excluded");
        contacts.setNoReplyListMode(NO_REPLY_CONTACT);
        TagModel2 group = profile("3 group", "family excluded");
        group.setNoReplyListMode(NO_REPLY_GROUP);
        group.setNoReplyList(family);
        save(none, contacts, group);

        long now = System.currentTimeMillis();
        assertEquals(asList(sms(ALICE, "nobody excluded")), kit.callAt(ALICE, now));
        assertEquals(asList(sms(BOB, "nobody excluded"), sms(BOB, "family excluded")), kit.callAt(BOB, now));
        assertEquals(asList(sms(STRANGER, "nobody excluded"), sms(STRANGER, "contacts excluded"),
                sms(STRANGER, "family excluded")), kit.smsAt(STRANGER, now));
    }

    @Test
    public void answeredCallStartsNoReplyAndEachSmsPartGetsOne() {
        ReplyTestKit kit = new ReplyTestKit();
        save(profile("always", "auto reply"));

        AutoReplyTest.phoneState(kit, TelephonyManager.EXTRA_STATE_RINGING, BOB);
        AutoReplyTest.phoneState(kit, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        AutoReplyTest.phoneState(kit, TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(0, kit.runStartedServices());

        Intent received = new Intent("android.provider.Telephony.SMS_RECEIVED");
        received.putExtra("pdus", new Object[]{
                AutoReplyTest.deliverPdu(ALICE, "first part"), AutoReplyTest.deliverPdu(ALICE, "second part")});
        received.putExtra("format", "3gpp");
        kit.application.sendBroadcast(received);
        ShadowLooper.idleMainLooper();
        assertEquals(2, kit.runStartedServices());
        assertEquals(asList(sms(ALICE, "auto reply"), sms(ALICE, "auto reply")),
                ReplyTestKit.RecordingSmsManager.SENT);
    }

    @Test
    public void withoutDebugTheReplyIsNotifiedButNotRecorded() {
        ReplyTestKit kit = new ReplyTestKit();
        DebugSettings.getInstance(kit.application).setDebugEnabled(false);
        save(profile("always", "auto reply"));

        assertEquals(asList(sms(STRANGER, "auto reply")), kit.smsAt(STRANGER, System.currentTimeMillis()));
        ShadowLooper.idleMainLooper();
        assertEquals(asList("Auto message sent|Sent to " + STRANGER + " : auto reply"),
                asList(AutoReplyTest.notificationTexts(kit).toArray()));
        assertTrue(AutoReplyTest.historyRows().isEmpty());
    }
}
