/*
 * Drives the floating clock end to end under Robolectric: the home screen's floating switch, the
 * overlay permission flow, size and alpha, dragging and position memory, and a FloatWindow's
 * position across rotations. Overlay permission is set through ShadowSettings before the activity
 * is built. Windows are found by scanning the shadow window manager for a FloatWindow.
 * FloatingClock holds one window for the process, so each test hides it afterwards, and several
 * assertions rely on that same window object reappearing.
 */
package app.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.dialog.ConfirmDialog;
import app.ui2.FloatWindow;
import app.util.PrefsKt;
import app.util.ViewUtils;
import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.view.FlipClockView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.view.PermissionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating clock window, from the floating bar of the clock screen's control card. */
@RunWith(RobolectricTestRunner.class)
public class FloatingClockTest {

    @After
    public void hideWindow() {
        // The window is one object for the whole process.
        FloatingClock.INSTANCE.hide();
    }

    /**
     * Moves the main looper's clock forward by ms and runs everything posted up to then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The permission is set before the activity is built, and the floating bar is clicked before
     * any of its controls are used.
     */
    private static HomeActivity homeWithFloatingBar(boolean permission) {
        ShadowSettings.setCanDrawOverlays(permission);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_floating).performClick();
        return home;
    }

    /**
     * Returns null when no FloatWindow is attached, which is how the tests tell that the window is
     * hidden.
     */
    private static FloatWindow shownWindow() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof FloatWindow) return (FloatWindow) view;
        }
        return null;
    }

    private static FlipClockView clockOf(FloatWindow window) {
        return window.findViewById(R.id.flip_clock);
    }

    @Test
    public void withoutThePermissionTheSwitchAsksAndConfirmOpensTheOverlaySettings() {
        HomeActivity home = homeWithFloatingBar(false);
        ThemeSwitch toggle = home.findViewById(R.id.switch_floating_clock);
        // Without the permission the switch must stay off and no window may be added; the confirm
        // dialog appears instead.
        toggle.performClick();
        assertFalse(toggle.isChecked());
        assertNull(shownWindow());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        dialog.findViewById(R.id.dialog_positive).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());

        // Building PermissionActivity from the started intent runs its setup, which must start the
        // system overlay settings for this app's package.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        Intent settings = shadowOf(permission).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:com.caldazo.cat", settings.getDataString());
    }

    @Test
    public void withThePermissionTheSwitchAddsAndRemovesTheTickingWindow() {
        HomeActivity home = homeWithFloatingBar(true);
        home.findViewById(R.id.switch_floating_clock).performClick();
        // Idling 1100 ms runs the updates posted in that time. After that, the minute group's
        // upper front digit must carry a non-zero icon resource.
        idle(1100);
        FloatWindow window = shownWindow();
        assertNotNull(window);
        View minutes = clockOf(window).findViewById(R.id.group_minute);
        assertTrue(((ThemeIcon) minutes.findViewById(R.id.flip_upper_front_digit)).getIconRes() != 0);

        home.findViewById(R.id.switch_floating_clock).performClick();
        assertNull(shownWindow());
    }

    @Test
    public void sizeAndAlphaShowOnTheWindowAndHoldAfterARestart() {
        HomeActivity home = homeWithFloatingBar(true);
        home.findViewById(R.id.switch_floating_clock).performClick();
        home.findViewById(R.id.floating_size_large).performClick();
        ((SeekBar) home.findViewById(R.id.seek_floating_alpha)).setProgress(40);
        FloatWindow window = shownWindow();
        // Large must give a 240 dp digit size and progress 40 an alpha of 0.4, both on the window
        // already shown.
        assertEquals(ViewUtils.dpToPx(240, home), clockOf(window).getDigitSize());
        assertEquals(0.4f, window.findViewById(R.id.floating_clock_root).getAlpha(), 0.001f);

        FloatingClock.INSTANCE.hide();
        home = homeWithFloatingBar(true);
        // After hiding, a new home screen must read 40 back from the saved setting.
        assertEquals(40, ((SeekBar) home.findViewById(R.id.seek_floating_alpha)).getProgress());
        home.findViewById(R.id.floating_size_small).performClick();
        // window is the old, still hidden reference, so the small size must reach that same window
        // object while it is not shown.
        assertEquals(ViewUtils.dpToPx(120, home), clockOf(window).getDigitSize());
        home.findViewById(R.id.switch_floating_clock).performClick();
        window = shownWindow();
        assertEquals(0.4f, window.findViewById(R.id.floating_clock_root).getAlpha(), 0.001f);
        assertEquals(ViewUtils.dpToPx(120, home), clockOf(window).getDigitSize());
    }

    /**
     * Each event reuses the gesture's downTime with the current uptime as its event time, so a
     * down, a move and an up form one gesture.
     */
    private static boolean touch(View view, long downTime, int action, float x, float y) {
        return view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void aDragMovesTheWindowAndTheNextShowPutsItWhereItWasLeft() {
        HomeActivity home = homeWithFloatingBar(true);
        home.findViewById(R.id.switch_floating_clock).performClick();
        idle(100);
        FloatWindow window = shownWindow();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, 10, 10);
        touch(window, down, MotionEvent.ACTION_MOVE, 40, 90);
        idle(50);
        touch(window, down, MotionEvent.ACTION_UP, 40, 90);
        idle(1000);
        // The expected 30 and 80 are the pointer's travel, 40−10 and 90−10. The idle before this
        // lets the drag's posted updates settle before params and the saved prefs are checked.
        assertEquals(30, params.x);
        assertEquals(80, params.y);
        assertEquals(30, PrefsKt.getInt("floating_pos_x", -1));
        assertEquals(80, PrefsKt.getInt("floating_pos_y", -1));

        home.findViewById(R.id.switch_floating_clock).performClick();
        // The position set while hidden must be overridden on the next show by the saved 30 and
        // 80. These are read from the same params object because the window is reused.
        window.setPosition(0, 0);
        home.findViewById(R.id.switch_floating_clock).performClick();
        idle(100);
        assertEquals(30, params.x);
        assertEquals(80, params.y);
    }

    @Test
    public void anUpOfAnotherGestureStillStopsTheDragLoop() {
        HomeActivity home = homeWithFloatingBar(true);
        home.findViewById(R.id.switch_floating_clock).performClick();
        idle(100);
        FloatWindow window = shownWindow();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, 10, 10);
        // This up carries a downTime one second earlier, so it belongs to another gesture. It must
        // still end the drag; otherwise the drag would overwrite the position set next.
        touch(window, down - 1000, MotionEvent.ACTION_UP, 10, 10);
        window.setPosition(30, 80);
        idle(100);
        assertEquals(30, params.x);
        assertEquals(80, params.y);
    }

    @Test
    public void aRotatedWindowStaysOnTheNewScreen() {
        // The window starts in landscape with dock mode 6 and an x far past the right edge. It is
        // attached on its own, without FloatingClock.
        RuntimeEnvironment.setQualifiers("land");
        Context app = RuntimeEnvironment.getApplication();
        FloatWindow window = new FloatWindow(app);
        View content = new View(app);
        content.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        window.setContent(content);
        window.setDockMode(6);
        window.setPosition(10000, 0);
        window.addToWindow();
        idle(100);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        try {
            rotate(window, "port");
            int portraitHeight = app.getResources().getDisplayMetrics().heightPixels;
            // After turning to portrait, x must be pulled back to the screen width minus the 100
            // px content width.
            assertEquals(app.getResources().getDisplayMetrics().widthPixels - 100, params.x);

            window.setDockMode(2);
            // Placed at the bottom edge in portrait with dock mode 2; after turning to landscape,
            // y must be the landscape height minus 100.
            window.setPosition(params.x, portraitHeight - 100);
            rotate(window, "land");
            assertEquals(app.getResources().getDisplayMetrics().heightPixels - 100, params.y);
        } finally {
            // The window is attached outside FloatingClock, so it is removed here even when an
            // assertion fails.
            window.removeFromWindow();
        }
    }

    /**
     * Changes the qualifiers, delivers the new configuration to the window, then idles 100 ms so
     * posted work runs before the checks.
     */
    private static void rotate(FloatWindow window, String orientation) {
        RuntimeEnvironment.setQualifiers(orientation);
        window.dispatchConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        idle(100);
    }
}
