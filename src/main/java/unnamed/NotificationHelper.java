/*
 * Builds and posts a maximum-priority, expandable notification whose tap opens HistoryActivity.
 * showNotification calls buildNotification and posts the result with an id taken from the current
 * time, so each call adds a new notification instead of replacing an earlier one.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.roxwin.airmessenger.R;

public class NotificationHelper {

    public static void showNotification(Context context,
                                        String title, String subTitle) {

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = buildNotification(context, title, subTitle);
        Notification notification = builder.build();

        // Casting the long millisecond time to int truncates it and can give a negative id; the
        // ids only need to differ between calls.
        notificationManager
                .notify((int) System.currentTimeMillis(), notification);
    }
    public static NotificationCompat.Builder buildNotification(Context context,
                                      String title, String subTitle) {
        long when = System.currentTimeMillis();
        /* Creates an explicit intent for an Activity in your app */
        Intent resultIntent = new Intent(context, HistoryActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a HistoryActivity already in the task and
        // closes the activities above it, instead of stacking a new copy.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // A time-based request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context, (int) System.currentTimeMillis(), resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            builder.setPriority(Notification.PRIORITY_MAX);
        }
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(builder);
        builder.setStyle(bigStyle.bigText(subTitle)
                .setBigContentTitle(title));
        // The vibrate pattern means wait 500 ms, vibrate 500 ms, then pause 500 ms. Auto-cancel
        // removes the notification once it is tapped.
        builder.setSmallIcon(R.drawable.ic_notification).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setWhen(when).setAutoCancel(true)
                .setContentTitle(title).setContentText(subTitle).setVibrate(new long[] { 500, 500, 500 });
        builder.setContentIntent(resultPendingIntent);
        return builder;
            }
}
