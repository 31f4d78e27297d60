/*
 * Drives the sound screen's saved-mix feature through its real views under Robolectric: sounds are
 * tapped, the save card opens a name dialog, and mixes land in the database and then in the
 * screen's list. Each test starts from a fresh sound screen built in openScreen, and reads the
 * list through the adapter captured there. Mixes can also be put straight into the database with
 * insert, which blocks until the rows are written, and waitFor then polls the adapter until the
 * list has picked them up. The tests cover naming rules, the unpaid limit, playing a mix and
 * releasing replaced players.
 */
package app.ui;

import static com.caldazo.sound.SoundTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.sound.mix.SoundMixed;
import app.ui2.InputDialog;
import app.ui2.OutsideDismissDialog;
import com.caldazo.cat.R;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.sound.database.AppDatabase;
import com.caldazo.walkr.view.BaseSectionAdapter;

import java.util.concurrent.Executors;

import mixing.viewmodel.SoundMixViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import settings.SoundSettings;

@RunWith(RobolectricTestRunner.class)
public class SavedMixesTest {
    /**
     * The sound screen opened for the current test, replaced before every test.
     */
    private SoundActivity screen;
    /**
     * The adapter of the screen's recycler view, so tests can count and read list items without
     * going through views.
     */
    private BaseSectionAdapter list;

    @Before
    public void openScreen() throws Exception {
        // Runs before the screen is opened so no state from an earlier test is visible to it.
        reset();
        screen = openSoundScreen(home().get());
        list = (BaseSectionAdapter) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
    }

    @Test
    public void twoPlayingSoundsAreSavedAsANamedMixAndListed() throws Exception {
        // Only rain_storm gets a set volume; bird_spring keeps the volume the mix then records as
        // 75, which gives the expected "75,40" in list order.
        SoundSettings.setVolume("rain_storm", 40);
        tapSound(screen, "bird_spring");
        tapSound(screen, "rain_storm");
        InputDialog dialog = openSaveDialog();
        dialog.getInputView().setText("Rain");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        // The empty-name test shows 44 items with no mix; one saved mix brings it to 44 + 3 = 47,
        // and three mixes give 49, so the first mix adds three items and each later one adds one.
        waitFor(() -> list.getItemCount() == 44 + 3);
        // The mix row comes right after an item of type 9905 at the top of the list.
        assertEquals(9905, list.getItem(0).type);
        SoundMixed mix = (SoundMixed) list.getItem(1).value;
        assertEquals("Rain", mix.getMixedName());
        assertEquals("bird_spring,rain_storm", mix.getMixedFiles());
        assertEquals("75,40", mix.getMixedVolumes());
        // A positive id shows the mix was read back from the database after the insert assigned
        // it.
        assertTrue(mix.getMixedId() > 0);
    }

    @Test
    public void anEmptyNameIsRefusedWithAShake() throws Exception {
        tapSound(screen, "bird_spring");
        InputDialog dialog = openSaveDialog();
        // The name field is left untouched, so the positive button is pressed with an empty name.
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getInputView().getAnimation());
        // Sleeps so the shake animation can run out, then drains the main looper; the count
        // staying at 44 shows nothing was saved in that time.
        Thread.sleep(300);
        idle();
        assertEquals(44, list.getItemCount());
    }

    @Test
    public void savingWithNoSoundPlayingOnlyToasts() {
        // No sound was tapped, so the save card must not open the name dialog.
        screen.findViewById(R.id.view_sound_list_card).performClick();
        assertEquals(screen.getString(R.string.no_sound_selected), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFourthMixWhileUnpaidShowsTheLimitDialog() throws Exception {
        // Setting loading to false first shows that the flag alone does not bring the limit
        // dialog; only the save after three mixes should.
        new ViewModelProvider(screen).get(SoundMixViewModel.class).getLoading().setValue(false);
        assertNull(ShadowDialog.getLatestDialog());
        insert(new SoundMixed("a", "bird_spring", "75"), new SoundMixed("b", "bird_owl", "75"),
                new SoundMixed("c", "wind_normal", "75"));
        // Three inserted mixes give 44 + 5 = 49 items, so the limit is already reached when the
        // save card is clicked.
        waitFor(() -> list.getItemCount() == 44 + 5);
        tapSound(screen, "bird_spring");
        screen.findViewById(R.id.view_sound_list_card).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OutsideDismissDialog);
    }

    @Test
    public void playingASavedMixReplacesWhatPlaysAtTheMixVolumes() throws Exception {
        // Volumes are stored as percentages: "80,40" must become player volumes 0.8 and 0.4.
        insert(new SoundMixed("Rain", "bird_spring,rain_storm", "80,40"));
        waitFor(() -> list.getItemCount() == 44 + 3);
        // wind_normal plays before the mix, so the test can check that the mix stops it and clears
        // its active setting.
        tapSound(screen, "wind_normal");
        // Position 1 is the mix row, as the save test shows.
        row(screen, 1).performClick();
        idle();
        assertFalse(playing("wind_normal"));
        assertFalse(SoundSettings.isActive("wind_normal"));
        assertEquals(0.8f, shadowOf(player("bird_spring")).getLeftVolume(), 0.001f);
        assertEquals(0.4f, shadowOf(player("rain_storm")).getLeftVolume(), 0.001f);
        assertTrue(playing("bird_spring") && playing("rain_storm"));
        int mixId = ((SoundMixed) list.getItem(1).value).getMixedId();
        // The view model's selected index holds the mix's database id, not its list position.
        assertEquals(mixId, (int) new ViewModelProvider(screen).get(SoundMixViewModel.class).getSelectedIndex().getValue());
    }

    @Test
    public void pausedPlayersAreReleasedWhenStoppedOrReplacedByAMix() throws Exception {
        insert(new SoundMixed("Rain", "bird_spring,rain_storm", "80,40"));
        waitFor(() -> list.getItemCount() == 44 + 3);
        // The same play-state view pauses and resumes all sounds, so it is clicked once to pause
        // and once more later.
        View pause = screen.findViewById(R.id.view_sound_play_state);
        tapSound(screen, "wind_normal");
        tapSound(screen, "bird_owl");
        pause.performClick();
        // Tapping a paused sound stops it, and its player must be released, not only paused.
        tapSound(screen, "bird_owl");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player("bird_owl")).getState());
        // Playing the mix while wind_normal is paused must release wind_normal's player too.
        row(screen, 1).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player("wind_normal")).getState());
        pause.performClick();
        tapSound(screen, "water_drop");
        // bird_spring came from the mix; tapping a new sound while the mix is paused must release
        // it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player("bird_spring")).getState());
    }

    /**
     * Returns whatever dialog Robolectric saw last, so it holds the name dialog only when the
     * click actually opened one.
     */
    private InputDialog openSaveDialog() {
        screen.findViewById(R.id.view_sound_list_card).performClick();
        return (InputDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Runs the DAO inserts on a separate thread and waits on the future, so the rows are written
     * before the caller goes on; a failing insert comes back from get as an ExecutionException.
     */
    static void insert(SoundMixed... mixes) throws Exception {
        Executors.newSingleThreadExecutor().submit(() -> {
            for (SoundMixed mix : mixes) {
                AppDatabase.getInstance().getSoundDao().insert(mix);
            }
        }).get();
    }
}
