/*
 * Tests the mix-limit dialog that the sound screen shows, reaching the screen the way a user does
 * from the clock screen. The shared helper builds both activities, sets the view model's loading
 * flag to true and drains the main looper so the screen's observer can show the dialog. One test
 * follows the dialog's link to the store and the other closes it with a tap outside its window.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.sound.SoundActivity;

import mixing.viewmodel.SoundMixViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store dialog of the sound screen: the screen is opened from the clock's sound button, and the
 * dialog comes when the mix limit sets the screen's loading flag (the save card's decision).
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideDismissDialogTest {

    /**
     * Builds the sound screen from the intent the clock screen actually started, so the screen
     * gets the same extras as it would in the app.
     */
    private static Dialog openFromSoundScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_sound).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), next.getComponent().getClassName());
        SoundActivity sound = Robolectric.buildActivity(SoundActivity.class, next).setup().get();
        new ViewModelProvider(sound).get(SoundMixViewModel.class).getLoading().setValue(true);
        // The loading flag is observed on the main looper; without draining it no dialog would be
        // shown yet.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OutsideDismissDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theLinkOpensTheStorePageOfItsPackageAndClosesTheDialog() {
        Dialog dialog = openFromSoundScreen();
        assertEquals(dialog.getContext().getString(R.string.promo_mix_limit_message),
                ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.tv_open_url).performClick();
        // Reads the started activity from the application rather than from the sound activity, so
        // the start is seen whichever context the dialog used.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store page is for the package named in the link, not for this app's own package.
        assertEquals(Uri.parse("market://details?id=com.example.cute.flip.clock.zoo"), started.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTapOutsideCancelsIt() {
        Dialog dialog = openFromSoundScreen();
        long t = SystemClock.uptimeMillis();
        // The point (-200, -200) lies outside the dialog's window, and both down and up are sent
        // so the tap counts as a touch outside whichever of the two events the dialog looks at.
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -200, -200, 0));
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, -200, -200, 0));
        assertFalse(dialog.isShowing());
    }
}
