/*
 * Sends the platform broadcasts for an incoming SMS and for a missed call to the app, then runs
 * the service the receivers start. It checks the last SMS sent, the notifications posted and the
 * history rows stored. Profiles are configured on TagDto objects and saved together, and each
 * assertion lists only the profiles expected to answer. Results are compared as sets, because
 * notifications and history rows are not relied on to come in any order.
 */
package com.lorvedor.app.feature.service;

import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.feature.service.ReplyTestKit.ALICE;
import static com.lorvedor.app.feature.service.ReplyTestKit.BOB;
import static com.lorvedor.app.feature.service.ReplyTestKit.NO_REPLY_CONTACT;
import static com.lorvedor.app.feature.service.ReplyTestKit.REPLY_GROUP;
import static com.lorvedor.app.feature.service.ReplyTestKit.RUN_BY_DATE;
import static com.lorvedor.app.feature.service.ReplyTestKit.profile;
import static com.lorvedor.app.feature.service.ReplyTestKit.save;
import static com.lorvedor.app.feature.service.ReplyTestKit.sms;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.feature.history.view.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.HistoryDao;
import unnamed.ReplyList;
import unnamed.TagDto;

/**
 * R1 and R2: an incoming SMS and a missed call, broadcast to the app's receivers, make every
 * enabled matching profile send its message to the caller, post "Auto message sent" and save a
 * history row.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {

    @Test
    public void incomingSmsIsAnsweredByEachMatchingProfile() throws Exception {
        // A fresh kit for each test provides the application, counts started services, and
        // collects notifications.
        ReplyTestKit kit = new ReplyTestKit();
        ReplyList family = ReplyTestKit.saveGroup("Family");
        TagDto everyone = profile("A everyone", "Busy, I will text you back");
        TagDto familyOnly = profile("B family", "Hi family, driving");
        familyOnly.setReplyListMode(REPLY_GROUP);
        familyOnly.setReplyList(family);
        // Answers missed calls only, so it stays silent for an SMS.
        TagDto callsOnly = profile("C calls", "Missed your call");
        callsOnly.setResponseSms(false);
        TagDto switchedOff = profile("D off", "Switched off");
        switchedOff.setEnabled(false);
        TagDto strangersOnly = profile("E strangers", "Who is this?");
        // Restricted by the no-reply mode, and expected not to answer Alice.
        strangersOnly.setNoReplyListMode(NO_REPLY_CONTACT);
        save(everyone, familyOnly, callsOnly, switchedOff, strangersOnly);

        Intent received = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // Passes the raw PDU array and format, the way the platform delivers SMS_RECEIVED, so the
        // receiver parses a real message.
        received.putExtra("pdus", new Object[]{deliverPdu(ALICE, "are you there?")});
        received.putExtra("format", "3gpp");
        kit.application.sendBroadcast(received);
        ShadowLooper.idleMainLooper();
        // Exactly one service start is expected, and it is run synchronously here.
        assertEquals(1, kit.runStartedServices());

        // Profiles answer in title order, so the family reply is the last SMS sent.
        assertEquals(sms(ALICE, "Hi family, driving"), TestKit.lastSms());
        // Waits for two notifications, one for each profile that answered: A and B.
        kit.awaitNotifications(2);
        assertEquals(new HashSet<>(Arrays.asList(
                        "Auto message sent|Sent to Alice : Busy, I will text you back",
                        "Auto message sent|Sent to Alice : Hi family, driving")),
                notificationTexts(kit));
        Notification notification = kit.notifications().get(0);
        // Tapping the notification opens the history screen.
        assertEquals(HistoryActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Each history row is reduced to number, contact id and message. Alice is stored with
        // contact id 1.
        assertEquals(new HashSet<>(Arrays.asList(
                        ALICE + "|1|Busy, I will text you back",
                        ALICE + "|1|Hi family, driving")),
                historyRows());
    }

    @Test
    public void missedCallIsAnsweredByEachMatchingProfile() throws Exception {
        ReplyTestKit kit = new ReplyTestKit();
        ReplyList family = ReplyTestKit.saveGroup("Family");
        TagDto everyone = profile("A everyone", "Sorry I missed you");
        TagDto smsOnly = profile("B sms", "Got your text");
        // Answers SMS only, so it ignores the missed call.
        smsOnly.setResponseMissingCall(false);
        TagDto familyOnly = profile("C family", "Hi family");
        familyOnly.setReplyListMode(REPLY_GROUP);
        familyOnly.setReplyList(family);
        TagDto nextWeek = profile("D next week", "On holiday");
        // Its date window starts a week ahead, so it is not active when the call arrives.
        nextWeek.setRunByMode(RUN_BY_DATE);
        nextWeek.setDateFrom(at(7, 0, 0));
        nextWeek.setTimeFrom(at(7, 0, 0));
        nextWeek.setDateTo(at(9, 0, 0));
        nextWeek.setTimeTo(at(9, 23, 0));
        save(everyone, smsOnly, familyOnly, nextWeek);

        // Ringing followed by idle, with no off-hook state in between, is what makes the call a
        // missed one. The number is sent only with the ringing state.
        phoneState(kit, TelephonyManager.EXTRA_STATE_RINGING, BOB);
        phoneState(kit, TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(1, kit.runStartedServices());

        // Only profile A answers the missed call.
        assertEquals(sms(BOB, "Sorry I missed you"), TestKit.lastSms());
        kit.awaitNotifications(1);
        assertEquals(Collections.singleton("Auto message sent|Sent to Bob : Sorry I missed you"),
                notificationTexts(kit));
        // Bob's history row carries contact id 2.
        assertEquals(Collections.singleton(BOB + "|2|Sorry I missed you"), historyRows());
    }

    static void phoneState(ReplyTestKit kit, String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        // The incoming number is added only when one is given, as with the idle broadcast.
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        kit.application.sendBroadcast(intent);
        // Idles so the receiver handles each state before the next one is sent.
        ShadowLooper.idleMainLooper();
    }

    static Set<String> notificationTexts(ReplyTestKit kit) {
        Set<String> texts = new HashSet<>();
        for (Notification notification : kit.notifications()) {
            // Joins the title and text with a pipe, so one string checks both fields.
            texts.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "|"
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }

    static Set<String> historyRows() {
        Set<String> rows = new HashSet<>();
        List<AaHistory> histories = HistoryDao.listHistories();
        // A null list from the DAO is treated as no rows.
        for (AaHistory history : histories != null ? histories : new ArrayList<AaHistory>()) {
            rows.add(history.phoneNumber + "|" + history.contactId + "|" + history.message);
        }
        return rows;
    }

    /**
     * An SMS-DELIVER PDU (3GPP TS 23.040) as the radio hands it over: no SMSC address, the sender
     * as an international number, GSM 7-bit text.
     */
    static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // Drops the first character of sender, so sender must have exactly one prefix character
        // before its digits.
        String digits = sender.substring(1);
        // The address length is the number of digits, not of bytes.
        pdu.write(digits.length());
        pdu.write(0x91);
        // Packs two digits per byte, with the first digit in the low nibble. An odd count fills
        // the last high nibble with 0x0F; for example, "12345" gives 0x21, 0x43, 0xF5.
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0x0F;
            pdu.write((high << 4) | low);
        }
        pdu.write(0x00);
        pdu.write(0x00);
        byte[] timestamp = {0x62, 0x21, 0x41, 0x21, 0x43, 0x65, 0x00};
        pdu.write(timestamp, 0, timestamp.length);
        // The user data length counts characters (septets), not the packed bytes that follow.
        pdu.write(text.length());
        int bits = 0;
        int septets = 0;
        for (int i = 0; i < text.length(); i++) {
            // Appends each character's low seven bits above the bits still pending. Any higher
            // bits of the character are dropped.
            septets |= (text.charAt(i) & 0x7F) << bits;
            bits += 7;
            // Emits full bytes as they form. For "hi", 0x68 | 0x69<<7 = 0x34E8, so 0xE8 is written
            // and 0x34 remains with 6 bits pending.
            while (bits >= 8) {
                pdu.write(septets & 0xFF);
                septets >>>= 8;
                bits -= 8;
            }
        }
        // Flushes the remaining bits as a final partial byte. In the "hi" case this writes 0x34,
        // giving two bytes for two characters.
        if (bits > 0) {
            pdu.write(septets & 0xFF);
        }
        return pdu.toByteArray();
    }
}
