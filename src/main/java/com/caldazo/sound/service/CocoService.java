/*
 * Runs a foreground service that shows a fixed notification and then drives a one-second tick on
 * the main thread through ServiceTimerHandler. The handler reads the timer state in SoundSettings
 * on each tick, reposts itself while time remains, and stops this service once the timer runs out.
 * Binding hands clients a CocoServiceBinder that holds this service, and destruction takes the
 * notification down.
 */
package com.caldazo.sound.service;

import com.caldazo.cat.R;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import service.CocoServiceBinder;

import app.util.NotificationHelper;

public final class CocoService extends Service {
    /**
     * Set to 1000 and sent as the message's what code, not as a delay; the handler's own repost
     * delay is a separate one second.
     */
    private final int tickInterval;
    private final ServiceTimerHandler handler;

    public CocoService() {
        super();
        this.tickInterval = 1000;
        Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper, so every tick runs on the UI thread; built in the constructor,
        // so it exists before any start command arrives.
        this.handler = new ServiceTimerHandler(this, mainLooper);
    }

    /**
     * Static accessor that lets ServiceTimerHandler read the private interval.
     */
    public static final int getTickInterval(CocoService service) {
        return service.tickInterval;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder that wraps this service.
        return new CocoServiceBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted in onStartCommand.
        this.stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // notification_title
        String title = this.getApplicationContext().getResources().getString(R.string.notification_title);
        // notification_content
        String content = this.getApplicationContext().getResources().getString(R.string.notification_content);
        Context context = this.getApplicationContext();
        // FLAG_IMMUTABLE only exists from API 23, so older devices get FLAG_CANCEL_CURRENT alone;
        // cancel-current replaces any earlier pending intent with request code 0.
        PendingIntent openIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, new Intent("action_open_home"), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
        Context appContext = this.getApplicationContext();
        Drawable icon = null;
        try {
            // getApplicationIcon throws when the package is not found; the catch leaves icon null.
            icon = appContext.getPackageManager().getApplicationIcon(appContext.getPackageName());
        }
        catch(Exception ignored) {
        }

        Bitmap largeIcon;
        // A null icon fails instanceof, so both a failed lookup and a non-bitmap icon fall back to
        // the bundled large icon.
        if(icon instanceof BitmapDrawable) {
            largeIcon = ((BitmapDrawable)icon).getBitmap();
        }
        else {
            largeIcon = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.notify_large_icon);
        }

        // Every start command reposts the notification under the same id, so it updates the
        // notification in place.
        this.startForeground(10066, NotificationHelper.buildNotification(context, title, content, openIntent, largeIcon, R.drawable.notify_small_icon, true));
        // Ticks at once; handleMessage ignores the what code and reschedules itself with its own
        // delay.
        this.handler.sendEmptyMessage(this.tickInterval);
        // Returns the base Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
