/*
 * Sets up the automatic-reply tests and runs TagService by hand: profiles and groups are saved
 * through the app's data layer, and an event is started through TagService's own start methods.
 * The service intents recorded by the shadow application are then drained on the test thread.
 * smsAt and callAt clear the recorded SMS first and read the last one after, so each returns the
 * reply to that single event, or null.
 */
package com.lorvedor.app.feature.service;

import static com.lorvedor.app.TestKit.clearSms;
import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.lastSms;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaTag;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.GroupDao;
import unnamed.HistoryDao;
import unnamed.ReplyList;
import unnamed.TagDto;
import unnamed.TagRepository;

/**
 * Shared set-up of the automatic-reply tests: device contacts, profiles and groups saved through
 * the app's data layer, running the TagService the receivers start, and reading back the SMS,
 * notifications and history rows.
 */
final class ReplyTestKit {
    /** Alice, device contact 1, member of the group made by {@link #saveGroup}. */
    static final String ALICE = TestKit.ALICE;
    /** Bob, device contact 2, in no group. */
    static final String BOB = TestKit.BOB;
    /** A number that is not in the device contacts. */
    static final String STRANGER = "+15550009999";

    /**
     * These codes go unchanged into the TagDto setters, and the tests pass only while they equal
     * the codes the app reads back; REPLY_ALL and NO_REPLY_NONE are profile's defaults.
     */
    static final int RUN_BY_TIME = 1;
    static final int RUN_BY_DATE = 2;
    static final int RUN_BY_WEEK = 3;
    static final int REPLY_ALL = 100;
    static final int REPLY_CONTACT = 101;
    static final int REPLY_GROUP = 102;
    static final int NO_REPLY_NONE = 103;
    static final int NO_REPLY_CONTACT = 104;
    static final int NO_REPLY_GROUP = 105;

    final Application application = RuntimeEnvironment.getApplication();

    ReplyTestKit() {
        TestKit.setUpDevice();
    }

    /**
     * An enabled profile answering SMS and missed calls, every day (week mode with no days), to
     * everyone, excluding nobody.
     */
    static TagDto profile(String title, String message) {
        TagDto tag = new TagDto();
        // The title doubles as the tag id, so profiles saved together need different titles.
        tag.setTagId(title);
        tag.setTitle(title);
        tag.setMessage(message);
        tag.setEnabled(true);
        tag.setResponseSms(true);
        tag.setResponseMissingCall(true);
        tag.setRunByMode(RUN_BY_WEEK);
        tag.setWeekDays("");
        tag.setReplyListMode(REPLY_ALL);
        tag.setNoReplyListMode(NO_REPLY_NONE);
        return tag;
    }

    static void save(TagDto... tags) {
        for (TagDto tag : tags) {
            assertNotNull(TagRepository.saveTag(tag));
        }
    }

    /** Saves a group holding device contact 1 (Alice) the way the group editor stores it. */
    static ReplyList saveGroup(String name) {
        // The group is saved through TestKit, then read back and converted by GroupDao, so the
        // ReplyList carries the stored row's values.
        return GroupDao.toGroupDto(GroupDao.findGroup(
                TestKit.saveGroup(name, "group message", contact("1", "Alice", ALICE))));
    }

    /** Runs TagService on every service intent started so far, as the system would. */
    int runStartedServices() {
        int count = 0;
        Intent intent;
        // getNextStartedService removes each intent it returns, so the loop ends on an empty queue
        // and also runs services started while an earlier one was handled.
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            TagService service = Robolectric.buildService(TagService.class, intent).create().get();
            // onHandleIntent is called directly, so the work is finished on the test thread when
            // it returns; each intent gets a freshly built service, destroyed afterwards.
            service.onHandleIntent(intent);
            service.onDestroy();
            count++;
        }
        return count;
    }

    /**
     * An SMS from this number at this time, handled by TagService: the reply sent, or null when
     * none was.
     */
    String smsAt(String number, long time) {
        // Clearing first makes a null result mean that this event got no reply, not that an
        // earlier SMS hid the answer.
        clearSms();
        TagService.startMissingSms(application, number, time);
        runStartedServices();
        return lastSms();
    }

    /** A missed call from this number at this time, handled by TagService; as {@link #smsAt}. */
    String callAt(String number, long time) {
        clearSms();
        TagService.startMissingCall(application, number, time);
        runStartedServices();
        return lastSms();
    }

    /** Leaves this profile as the only one saved. */
    static void only(TagDto tag) {
        for (AaTag saved : TagRepository.loadAllTags()) {
            TagRepository.deleteTagById(saved.tagId);
        }
        save(tag);
    }

    List<Notification> notifications() {
        NotificationManager manager =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** Lets the background history saves finish and their callbacks post the notifications. */
    void awaitNotifications(int expected) throws InterruptedException {
        // Polls for at most five seconds until both the notifications and the history rows reach
        // expected; on timeout it returns quietly and leaves the caller's asserts to fail. The
        // final idle runs callbacks posted after the last check.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline
                && (notifications().size() < expected || HistoryDao.listHistories().size() < expected)) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** "number: text" of an SMS, as {@link TestKit#lastSms} gives it. */
    static String sms(String number, String text) {
        return number + ": " + text;
    }
}
