/*
 * Builds low-priority notifications on a single channel with id default. On Android O and later,
 * that channel is created once per process.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    private static NotificationChannel channel;

    public static Notification buildNotification(Context context, String title, String text, PendingIntent pending, Bitmap icon, int iconId, boolean isOngoing) {
        // The channel is created at most once. The static field is set before registration, so a
        // failed registration is swallowed and never retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel == null) {
            channel = new NotificationChannel("default", "Default", 2);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setDescription("Notification for ongoing");
            try {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            } catch (Throwable ignored) {
            }
        }
        // The channel id is passed on every version; older releases ignore it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setContentIntent(pending);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setLargeIcon(icon);
        // Non-ongoing notifications dismiss themselves when tapped.
        builder.setAutoCancel(!isOngoing);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setSmallIcon(iconId);
        Notification notification = builder.build();
        if (isOngoing) {
            // Ongoing notifications cannot be swiped away
            notification.flags = 2;
        }
        return notification;
    }
}
