/*
 * Detects missed calls from phone-state broadcasts and hands each one to TagService with the
 * caller's number and the time it was noticed. A call counts as missed when it rang and then went
 * back to idle without going off-hook.
 */
package com.lorvedor.app.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lorvedor.app.feature.service.TagService;

public class IncomingCallReceiver extends BroadcastReceiver {
    static final String TAG = IncomingCallReceiver.class.getSimpleName();

    /**
     * These are static so the state carries over from one broadcast to the next, because each
     * state change arrives in its own onReceive call.
     */
    static boolean isRinging = false;
    static boolean isOffhook = false;
    static String incomingNumber = "";

    public void onReceive(Context context, Intent intent) {

        String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (phoneState != null) {
            if (TelephonyManager.EXTRA_STATE_RINGING.equalsIgnoreCase(phoneState)) {
                isRinging = true;
                incomingNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(phoneState)) {
                isOffhook = true;

            } else if (TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(phoneState)) {
                // RINGING followed by IDLE reports a missed call. RINGING, then OFFHOOK, then IDLE
                // does not.
                if (isRinging == true && isOffhook == false) {

                    Log.d(TAG, "miss call: " + incomingNumber);
                    TagService.startMissingCall(context, incomingNumber, System.currentTimeMillis());
                }

                // The call is over either way, so start fresh for the next one
                isRinging = false;
                isOffhook = false;
            }
        }
    }
}
