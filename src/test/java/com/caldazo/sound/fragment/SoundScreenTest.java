/*
 * Covers the sound screen as opened from the clock screen: the @Before hook resets shared state,
 * builds HomeActivity and keeps its controller, then opens SoundActivity through the sound button.
 * Taps go through SoundTestSupport, which reads the created MediaPlayer shadows to tell what
 * plays, and the service requests recorded on the application's shadow show whether CocoService
 * starts and stops with playback. The home controller is kept so one test can stop and restart the
 * clock screen and another can open a second sound screen after the purchase flag changes.
 */
package com.caldazo.sound.fragment;

import static com.caldazo.sound.SoundTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sound.player.SoundPlayerManager;
import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.service.CocoService;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.view.UltimateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowService;
import settings.SoundSettings;
import vip.VipUtils;

@RunWith(RobolectricTestRunner.class)
public class SoundScreenTest {
    private ActivityController<HomeActivity> home;
    private SoundActivity screen;

    @Before
    public void openScreen() throws Exception {
        reset();
        home = home();
        screen = openSoundScreen(home.get());
    }

    @Test
    public void listsTheSoundsInTwoColumnsUnderTheHeaderCards() {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // With the database emptied by reset, no mix rows add to this count, and the grid has two
        // columns.
        assertEquals(43 + 1, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // All five header views must be visible on a freshly opened screen.
        for (int id : new int[]{R.id.sound_header, R.id.view_sound_play_state, R.id.view_sound_list_item,
                R.id.view_sound_list_card, R.id.view_sound}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void twoTappedSoundsPlayInTheForegroundServiceAndASecondTapStops() {
        tapSound(screen, "bird_spring");
        tapSound(screen, "rain_storm");
        assertTrue(playing("bird_spring") && playing("rain_storm"));
        // The row of a playing sound shows its volume bar.
        assertEquals(View.VISIBLE, row(screen, positionOf(screen, "rain_storm")).findViewById(R.id.volume_seek_bar).getVisibility());

        // The first recorded start request must target CocoService; building the service from it
        // shows the foreground notification it posts.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CocoService.class.getName(), start.getComponent().getClassName());
        CocoService service = Robolectric.buildService(CocoService.class, start).create().startCommand(0, 1).get();
        ShadowService shadowService = shadowOf(service);
        assertEquals(10066, shadowService.getLastForegroundNotificationId());
        Notification notification = shadowService.getLastForegroundNotification();
        assertEquals("default", notification.getChannelId());
        // The notification's tap intent is checked through the intent saved in its PendingIntent.
        assertEquals("action_open_home", shadowOf(notification.contentIntent).getSavedIntent().getAction());

        // Stops recorded so far are drained, so the assertions below see only the stops that the
        // taps cause.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) {
            // what opening the screen stopped
        }
        // Stopping one of two sounds keeps the service running, so no stop is recorded.
        tapSound(screen, "bird_spring");
        assertFalse(playing("bird_spring"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        // Stopping the last playing sound ends all playback and records a stop of CocoService.
        tapSound(screen, "rain_storm");
        assertFalse(SoundPlayerManager.isAnyPlaying());
        assertEquals(CocoService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void draggingAVolumeBarSetsThePlayersVolumeAndKeepsIt() {
        tapSound(screen, "rain_storm");
        SeekBar bar = row(screen, positionOf(screen, "rain_storm")).findViewById(R.id.volume_seek_bar);
        // Drags from 75% to 30% of the bar's width, slowly, so the thumb follows the finger.
        swipe(bar, bar.getWidth() * 0.75f, bar.getHeight() / 2f, bar.getWidth() * 0.3f, bar.getHeight() / 2f);
        idle();
        int volume = bar.getProgress();
        // The progress ends below 50 and is both saved under the file name and applied to the
        // player, so a progress of 30 would give a volume of 0.3.
        assertTrue(volume < 50);
        assertEquals(volume, SoundSettings.getVolume("rain_storm"));
        assertEquals(volume / 100f, shadowOf(player("rain_storm")).getLeftVolume(), 0.001f);
        assertTrue(playing("rain_storm"));
    }

    @Test
    public void thePlayStateCardPausesAndResumesAll() {
        tapSound(screen, "bird_spring");
        tapSound(screen, "rain_storm");
        View card = screen.findViewById(R.id.view_sound_play_state);
        ThemeIcon icon = screen.findViewById(R.id.play_state_icon);
        // The icon resource is read while both sounds play, to compare it after each click.
        int playingIcon = icon.getIconRes();
        // The first click pauses both players and changes the icon; the second click resumes both
        // and restores the playing icon.
        card.performClick();
        idle();
        assertFalse(playing("bird_spring") || playing("rain_storm"));
        assertNotEquals(playingIcon, icon.getIconRes());
        card.performClick();
        idle();
        assertTrue(playing("bird_spring") && playing("rain_storm"));
        assertEquals(playingIcon, icon.getIconRes());
    }

    @Test
    public void aLockedSoundOpensTheUpsellWhileUnpaid() {
        // While a purchase is needed, bird_park shows a lock, and tapping it starts
        // UltimateActivity instead of a player.
        assertEquals(View.VISIBLE, row(screen, positionOf(screen, "bird_park")).findViewById(R.id.lock_item).getVisibility());
        tapSound(screen, "bird_park");
        assertFalse(playing("bird_park"));
        Intent upsell = shadowOf(screen).getNextStartedActivity();
        assertEquals(UltimateActivity.class.getName(), upsell.getComponent().getClassName());
    }

    @Test
    public void aLockedSoundPlaysOncePaid() throws Exception {
        // The flag is static, so the finally block restores it for the tests that follow.
        VipUtils.setNeedPurchase(false);
        try {
            // A new sound screen is opened after the flag changes, and its bird_park row shows no
            // lock.
            SoundActivity paid = openSoundScreen(home.get());
            assertEquals(View.GONE, row(paid, positionOf(paid, "bird_park")).findViewById(R.id.lock_item).getVisibility());
            tapSound(paid, "bird_park");
            assertTrue(playing("bird_park"));
        } finally {
            VipUtils.setNeedPurchase(true);
        }
    }

    @Test
    public void leavingTheClockScreenPausesTheSoundsAndComingBackResumesThem() {
        // The clock screen is stopped before the tap, so the sound starts while it is away, and
        // resuming it must keep that sound playing.
        home.pause().stop();
        tapSound(screen, "bird_spring");
        screen.finish();
        home.restart().start().resume();
        assertTrue(playing("bird_spring"));
        // Stopping the clock screen again pauses the sound, and resuming brings it back.
        home.pause().stop();
        assertFalse(playing("bird_spring"));
        home.restart().start().resume();
        assertTrue(playing("bird_spring"));
    }
}
