// Stands in for androidx.core.app.NotificationCompat.Builder under the name app.notification.NotificationBuilder:
// setTitle = setContentTitle, setText = setContentText.
package app.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public NotificationCompat.Builder setTitle(CharSequence title) {
        return setContentTitle(title);
    }

    public NotificationCompat.Builder setText(CharSequence text) {
        return setContentText(text);
    }
}
