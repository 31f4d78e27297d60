/*
 * Tests the sleep timer sheet opened from the sound screen's timer card, with one sound already
 * playing from @Before. A timer chosen in TimePickerActivity is written to SoundSettings and
 * followed by a start request for CocoService; the tests build that service from the request and
 * advance the main looper to see it pause the sounds and stop itself at the deadline. The opened
 * field holds the newest sheet's controller so a test can drive its lifecycle, and
 * lastStartedService drains the recorded service starts so a later call sees only newer ones.
 */
package com.caldazo.sound.activity;

import static com.caldazo.sound.SoundTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.cat.R;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.service.CocoService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import settings.SoundSettings;

/** The timer reads the wall clock: instrumenting its packages lets Robolectric's clock pass for it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.caldazo.sound.activity", "com.caldazo.sound.service"})
public class TimePickerActivityTest {
    private SoundActivity screen;
    /** The sheet that openTimer opened last. */
    private ActivityController<TimePickerActivity> opened;

    @Before
    public void playASound() throws Exception {
        reset();
        screen = openSoundScreen(home().get());
        tapSound(screen, "bird_spring");
    }

    @Test
    public void aTenMinuteTimerCountsDownThenPausesTheSoundsAndStopsTheService() {
        TimePickerActivity sheet = openTimer();
        RecyclerView picker = sheet.findViewById(R.id.picker_list);
        assertEquals(sheet.getString(R.string.time_5_min), label(picker, 2));
        // The picker is split into five slots across its width; the drag below runs from the
        // middle of slot 3 to the middle of slot 2 (counting from 0), the centre one, which moves
        // the list by one slot to the value the assertions read as 600 seconds.
        int slot = picker.getWidth() / 5;
        swipe(picker, slot * 3.5f, picker.getHeight() / 2f, slot * 2.5f, picker.getHeight() / 2f);
        // Gives the list a second to settle on the new item.
        idleFor(Duration.ofSeconds(1));
        // Discards the service starts recorded so far, such as the one from playing the sound, so
        // that timerStart below is the toggle's own request.
        lastStartedService();
        sheet.findViewById(R.id.timer_toggle).performClick();
        assertTrue(sheet.isFinishing());
        assertTrue(SoundSettings.isTimerRunning());
        assertEquals(600L, SoundSettings.getTimerSeconds());
        Intent timerStart = lastStartedService();
        assertNotNull(timerStart);

        TimePickerActivity countdown = openTimer();
        TextView tips = countdown.findViewById(R.id.time_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        // Either text passes, because the first tick may already have run during the 500 ms spent
        // opening the sheet.
        assertTrue(tips.getText().toString().matches("00:(10:00|09:59)"));
        idleFor(Duration.ofSeconds(90));
        // After 90 more seconds, 8:30 or 8:29 remains, with the same one-second slack as above.
        assertTrue(tips.getText().toString().matches("00:08:(29|30)"));

        // The service is created about 90 s into the countdown.
        CocoService service = run(timerStart);
        // At about 9 min 30 s the sound still plays; 40 s later, about 10 min 10 s after the
        // toggle, it has paused, well before a fresh 600 s counted from the service's creation
        // would end at about 11 min 30 s.
        idleFor(Duration.ofMinutes(8));
        assertTrue(playing("bird_spring"));
        idleFor(Duration.ofSeconds(40));
        assertFalse(playing("bird_spring"));
        assertFalse(SoundSettings.isTimerRunning());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aCancelledTimerLeavesTheSoundsPlaying() {
        // The first toggle starts a timer with whatever value the sheet shows when it opens.
        openTimer().findViewById(R.id.timer_toggle).performClick();
        assertTrue(SoundSettings.isTimerRunning());
        TimePickerActivity sheet = openTimer();
        // On a reopened sheet with a timer running, the same toggle cancels it.
        sheet.findViewById(R.id.timer_toggle).performClick();
        assertTrue(sheet.isFinishing());
        assertFalse(SoundSettings.isTimerRunning());
        // The last recorded start is built into a running service to show that it keeps playing.
        CocoService service = run(lastStartedService());
        // Six minutes pass with no pause and no self-stop.
        idleFor(Duration.ofMinutes(6));
        assertTrue(playing("bird_spring"));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aClosedCountdownSheetStopsTicking() {
        openTimer().findViewById(R.id.timer_toggle).performClick();
        TextView tips = openTimer().findViewById(R.id.time_tips);
        // Back starts the sheet's exit; the 500 ms lets it finish before the lifecycle is ended by
        // hand.
        opened.get().onBackPressed();
        idleFor(Duration.ofMillis(500));
        opened.pause().stop().destroy();
        // The text is cleared and two seconds pass, so any tick still scheduled after destruction
        // would show up as new text.
        tips.setText("");
        idleFor(Duration.ofSeconds(2));
        assertEquals("", tips.getText().toString());
    }

    @Test
    public void theSheetClosesOnABackdropTapBackOrADragDown() {
        TimePickerActivity sheet = openTimer();
        // Each way of closing gets 500 ms, after which the sheet must be finishing.
        sheet.findViewById(R.id.sheet_backdrop).performClick();
        idleFor(Duration.ofMillis(500));
        assertTrue(sheet.isFinishing());

        sheet = openTimer();
        sheet.onBackPressed();
        idleFor(Duration.ofMillis(500));
        assertTrue(sheet.isFinishing());

        sheet = openTimer();
        View panel = sheet.findViewById(R.id.sheet_panel);
        int[] at = new int[2];
        // getLocationInWindow gives the panel's top-left corner in window coordinates, the frame
        // the decor view's touch events use.
        panel.getLocationInWindow(at);
        View root = sheet.getWindow().getDecorView();
        // Presses 10 px inside the panel's top edge and drags 200 px straight down, slowly and
        // with no fling.
        swipe(root, at[0] + 20, at[1] + 10, at[0] + 20, at[1] + 10 + 200);
        idleFor(Duration.ofMillis(500));
        assertTrue(sheet.isFinishing());
    }

    /** Taps the sound screen's timer card and opens the sheet it starts, past its entrance. */
    private TimePickerActivity openTimer() {
        screen.findViewById(R.id.view_sound_list_item).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Kept in opened so that tests can drive this sheet's lifecycle.
        opened = Robolectric.buildActivity(TimePickerActivity.class, intent).setup();
        // The 500 ms is what the entrance is given before the sheet is handed to the test.
        idleFor(Duration.ofMillis(500));
        return opened.get();
    }

    /** The last service start asked for since the previous call, or null. */
    private static Intent lastStartedService() {
        Intent start = null;
        // Robolectric queues every requested service start; taking entries until null empties the
        // queue and keeps only the last one.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            start = next;
        }
        return start;
    }

    /** Runs the playback service as a start asked for it. */
    private static CocoService run(Intent start) {
        // create and then startCommand with flags 0 and start id 1 run the service the way the
        // system would deliver the request.
        return Robolectric.buildService(CocoService.class, start).create().startCommand(0, 1).get();
    }

    private static String label(RecyclerView picker, int position) {
        // The row at the position must already be laid out, or no view holder is found.
        return ((TextView) picker.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.time_text)).getText().toString();
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
