/*
 * Turns an alarm broadcast into a start of AlarmService, passing on the schedule id extra and the
 * send-message action that the service checks before loading the schedule.
 */
package com.lorvedor.app.feature.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Stays -1 when the broadcast carries no extras or no id.
        long id = -1;
        if (bundle != null) {
            id = bundle.getLong("com.roxwin.android.schedule_id.key", -1);
        }
        Intent serviceIntent = new Intent(context, AlarmService.class);
        serviceIntent.setAction("com.roxwin.app.action.send_message");
        serviceIntent.putExtra("com.roxwin.android.schedule_id.key", id);
        context.startService(serviceIntent);
    }
}
