/*
 * Shared helpers for the sound tests, which all run against static state: the sound list in
 * SoundPlayerManager, the timer values in SoundSettings, the database singleton and the players
 * list below. reset() has to run first in every test, because it gives each sound's media a
 * length, hooks player creation into the players list and wipes what earlier tests left behind.
 * The other helpers follow the user's path: home() and openSoundScreen() reach the sound screen,
 * row, positionOf and tapSound act on its list, and player and playing read back the shadow state
 * of the created players.
 */
package com.caldazo.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sound.SoundBean;
import app.sound.player.SoundPlayerManager;
import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.database.AppDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import settings.SoundSettings;

/** The user's way into the sound screen, and the players and database it leaves behind. */
public final class SoundTestSupport {
    /** Every MediaPlayer created, oldest first. */
    public static final List<MediaPlayer> players = new ArrayList<>();

    private SoundTestSupport() {
    }

    /** Gives every raw a playable length, and clears what an earlier test left playing or saved. */
    public static void reset() throws Exception {
        for (SoundBean sound : SoundPlayerManager.getSounds()) {
            // Each sound's raw resource URI gets a 60 000 ms length and no preparation delay, so
            // its players can prepare and start.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.caldazo.cat/" + sound.getSoundId()),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        // The listener adds every newly created player to players, and player() later searches
        // that list from its newest end.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SoundPlayerManager.stopAll();
        // The list is cleared after stopAll, so players from an earlier test can never be matched
        // by player().
        players.clear();
        SoundSettings.setTimerRunning(false);
        SoundSettings.setTimerSeconds(0L);
        // The clear runs on another thread, and get() blocks until it finishes, so the next test
        // starts with no saved mixes.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance().clearAllTables()).get();
    }

    public static ActivityController<HomeActivity> home() {
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** Taps the clock screen's sound button and opens the activity it starts. */
    public static SoundActivity openSoundScreen(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.btn_sound).performClick();
        // Robolectric only records the started intent, so it is read back and the activity is
        // built from it by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), intent.getComponent().getClassName());
        SoundActivity sound = Robolectric.buildActivity(SoundActivity.class, intent).setup().get();
        // The list is built when the saved mixes first arrive from the database.
        RecyclerView list = sound.findViewById(R.id.recycler_view);
        // The adapter is polled until it holds more than one item; waitFor fails the test if that
        // never happens.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        return sound;
    }

    /** The list row at an adapter position, scrolled into view. */
    public static View row(SoundActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling only requests the move; the 20 ms idle lets the layout pass place the row,
        // because findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: the layout pass
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Position of a sound's row in the list (after the saved mixes and titles, if any). */
    public static int positionOf(SoundActivity activity, String fileName) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The sound rows are the last getSounds().length items, and there is one more item besides
        // them, so whatever is left at the front counts as mix rows; for example, 14 items with 10
        // sounds give 3 mix rows, and the third sound is at position 5.
        int mixRows = list.getAdapter().getItemCount() - 1 - SoundPlayerManager.getSounds().length;
        SoundBean[] sounds = SoundPlayerManager.getSounds();
        for (int i = 0; i < sounds.length; i++) {
            if (sounds[i].getFileName().equals(fileName)) {
                return mixRows + i;
            }
        }
        // An unknown file name fails the test, with the name as the message.
        throw new AssertionError(fileName);
    }

    public static void tapSound(SoundActivity activity, String fileName) {
        row(activity, positionOf(activity, fileName)).performClick();
        // Drains the main looper so that the work the click posted has run before the caller
        // asserts.
        idle();
    }

    /** The newest player of a sound file, or null. */
    public static MediaPlayer player(String fileName) {
        // The sound's id is compared with each recorded player's source resource id.
        int soundId = SoundPlayerManager.findSound(fileName).getSoundId();
        // Searching from the end returns the player created most recently for the sound.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (shadowOf(players.get(i)).getSourceResId() == soundId) {
                return players.get(i);
            }
        }
        return null;
    }

    public static boolean playing(String fileName) {
        MediaPlayer player = player(fileName);
        // Only the STARTED state counts, so a prepared, paused or stopped player reports false.
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** A slow finger (no fling) put down on a view at (x0, y0) of its own and moved to (x1, y1). */
    public static void swipe(View view, float x0, float y0, float x1, float y1) {
        // All events share this down time, as one gesture needs.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            // f steps through 0.25, 0.5, 0.75, 1 and 1, so the finger reaches the end point at t +
            // 800 and rests there until it lifts at t + 1400; the velocity at release is near
            // zero.
            float f = Math.min(i, 4) / 4f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    public static void idle() {
        // Runs only the tasks already due and, unlike idleFor, does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the database threads and the main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each try advances the looper 10 ms and sleeps 20 ms of real time for background threads,
        // so the wait gives up after about 2.5 s of looper time and 7.5 s of real time.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }
}
