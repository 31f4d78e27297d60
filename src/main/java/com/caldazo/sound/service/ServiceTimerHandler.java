/*
 * Handles CocoService's ticks: while SoundSettings reports a running timer that has not yet
 * elapsed, the handler reposts itself one second later; once it has elapsed, it pauses every
 * player, clears the timer and stops the service.
 */
package com.caldazo.sound.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import app.sound.player.SoundPlayerManager;

import settings.SoundSettings;

public final class ServiceTimerHandler extends Handler {
    final CocoService service;

    ServiceTimerHandler(CocoService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // With no running timer nothing is reposted, so the tick chain ends until the next start
        // command.
        if(SoundSettings.isTimerRunning()) {
            // Example: 300 s becomes 300000 ms; if the timer started 120000 ms ago, time remains
            // and the tick repeats, and at 300000 ms or more the else branch runs.
            if(SoundSettings.getTimerSeconds() * 1000 > System.currentTimeMillis() - SoundSettings.getTimerStart()) {
                this.sendEmptyMessageDelayed(CocoService.getTickInterval(this.service), TimeUnit.SECONDS.toMillis(1L));
            }
            else {
                SoundPlayerManager.pauseAll();
                SoundSettings.setTimerRunning(false);
                SoundSettings.setTimerSeconds(0L);
                this.service.stopSelf();
            }
        }
    }
}
