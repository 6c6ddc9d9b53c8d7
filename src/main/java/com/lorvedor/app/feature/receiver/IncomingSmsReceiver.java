/*
 * Reports each incoming SMS to TagService as a missed message, with the sender's displayed address
 * and the current time.
 */
package com.lorvedor.app.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;

import com.lorvedor.app.feature.service.TagService;

public class IncomingSmsReceiver extends BroadcastReceiver {

    final SmsManager smsManager = SmsManager.getDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                // There is one report per PDU, so a message that arrives in several parts reports
                // the same sender once per part.
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    final String senderNum = currentMessage.getDisplayOriginatingAddress();
                    final String message = currentMessage.getDisplayMessageBody();

                    Log.i("SmsReceiver", "senderNum: " + senderNum + "; message: " + message);

                    TagService.startMissingSms(context, senderNum, System.currentTimeMillis());
                }
            } catch (Exception e) {
                Log.e("SmsReceiver", "Exception smsReceiver" + e);
            }
        }
    }
}
