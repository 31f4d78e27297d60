/*
 * Checks the saved-mix screen: openMixDetails puts one mix straight into the database, walks from
 * the clock screen through the sound screen's header into MixedActivity and taps that mix,
 * returning the details dialog it shows. The tests then press the dialog's two buttons, one
 * deleting the mix after a confirmation dialog and the other playing it, and check the grid, the
 * empty layout and the sound screen's list, or the players. The fields keep the screens that
 * openMixDetails opened, so the tests can read their lists afterwards.
 */
package com.caldazo.sound.activity;

import static com.caldazo.sound.SoundTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sound.mix.SoundMixed;
import com.caldazo.cat.R;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.database.AppDatabase;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MixedActivityTest {

    private SoundActivity screen;
    private MixedActivity mixes;
    private RecyclerView grid;

    /** Saves a mix, opens the mixes screen from the sound screen's header and taps the mix. */
    private Dialog openMixDetails() throws Exception {
        reset();
        // The insert runs on another thread and blocks until it is done, so the mix exists before
        // the sound screen loads; names and volumes pair by position, which gives rain_storm the
        // volume 40.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance().getSoundDao()
                .insert(new SoundMixed("Rain", "bird_spring,rain_storm", "80,40"))).get();
        screen = openSoundScreen(home().get());
        RecyclerView soundList = screen.findViewById(R.id.recycler_view);
        // One saved mix adds three items to the sound list, which falls back to 44 once the mix is
        // deleted below.
        waitFor(() -> soundList.getAdapter().getItemCount() == 44 + 3);

        screen.findViewById(R.id.sound_header).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Built from the intent the header click recorded, since Robolectric does not launch it.
        mixes = Robolectric.buildActivity(MixedActivity.class, intent).setup().get();
        grid = mixes.findViewById(R.id.recycler_view);
        // One leading item plus the single saved mix.
        waitFor(() -> grid.getAdapter().getItemCount() == 1 + 1);
        assertEquals(View.INVISIBLE, mixes.findViewById(R.id.empty_mixed_layout).getVisibility());

        // Lets a layout pass place the rows so that the view holder at position 1 exists.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        View mixRow = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rain", ((TextView) mixRow.findViewById(R.id.title)).getText().toString());
        mixRow.performClick();
        // The click returns no dialog, so the newest shown dialog is taken from ShadowDialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void manageMixesShowsAMixsDetailsAndDeletesIt() throws Exception {
        Dialog details = openMixDetails();
        RecyclerView sounds = details.findViewById(R.id.recycler_view);
        // The dialog's list is measured and laid out by hand, 600 px wide, so that its rows become
        // children; its two children are the mix's two sounds, in saved order.
        sounds.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        sounds.layout(0, 0, 600, sounds.getMeasuredHeight());
        assertEquals(2, sounds.getChildCount());
        assertEquals(screen.getString(R.string.sound_rain_storm),
                ((TextView) sounds.getChildAt(1).findViewById(R.id.sound_title)).getText().toString());

        // The negative button closes the details and opens a confirmation dialog, whose positive
        // button deletes the mix.
        details.findViewById(R.id.dialog_negative).performClick();
        assertFalse(details.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_positive).performClick();
        // The grid drops back to its leading item alone and shows the empty layout.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, mixes.findViewById(R.id.empty_mixed_layout).getVisibility());
        RecyclerView soundList = screen.findViewById(R.id.recycler_view);
        // The sound screen's list also loses the rows of the deleted mix.
        waitFor(() -> soundList.getAdapter().getItemCount() == 44);
    }

    @Test
    public void playInAMixsDetailsPlaysTheMix() throws Exception {
        Dialog details = openMixDetails();
        details.findViewById(R.id.dialog_positive).performClick();
        assertFalse(details.isShowing());
        assertTrue(playing("bird_spring") && playing("rain_storm"));
        // The saved volume 40 becomes a player volume of 0.4.
        assertEquals(0.4f, shadowOf(player("rain_storm")).getLeftVolume(), 0.001f);
    }
}
