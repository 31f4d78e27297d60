/*
 * Tests UltimateActivity, the sheet that HomeActivity's themes button starts. openFromHome
 * captures the intent that Home really sends, and shown builds the sheet from that intent and
 * waits out its entrance animation. idle advances the main looper so that a slide-out or
 * spring-back can finish before the checks. The tests cover the bound content, the store link and
 * its web fallback, closing by backdrop tap, Back or a long drag, and a short drag that springs
 * back.
 */
package com.caldazo.walkr.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The upsell sheet, opened as the user opens it: the theme button of the clock while only one clock exists. */
@RunWith(RobolectricTestRunner.class)
public class UltimateActivityTest {

    /**
     * Opening the sheet through Home, rather than with a hand-made intent, keeps the tests on the
     * extras Home really sends; the assert fails early if the click starts some other screen.
     */
    private static Intent openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_themes).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UltimateActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * setup() runs create, start, resume and visible; 500 ms of looper time covers the 400 ms
     * entrance with 100 ms to spare, so a longer entrance would need this raised.
     */
    private static UltimateActivity shown(Intent intent) {
        UltimateActivity sheet = Robolectric.buildActivity(UltimateActivity.class, intent).setup().get();
        // The 400 ms entrance ends; until then the sheet ignores closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return sheet;
    }

    /**
     * Used after a close or a release, so that the slide-out or spring-back animation has run out
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void showsTheExtrasAndThePanelOpensTheStorePage() {
        UltimateActivity sheet = shown(openFromHome());
        View panel = sheet.findViewById(R.id.sheet_panel);
        // A visible parent, backdrop alpha 1 and translation 0 show that the entrance ended in its
        // resting state.
        assertEquals(View.VISIBLE, ((View) panel.getParent()).getVisibility());
        assertEquals(1f, sheet.findViewById(R.id.sheet_backdrop).getAlpha(), 0.01f);
        assertEquals(0f, panel.getTranslationY(), 0.5f);
        assertEquals(sheet.getString(R.string.promo_title), ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals(sheet.getString(R.string.promo_subtitle), ((TextView) sheet.findViewById(R.id.sheet_subtitle)).getText().toString());
        assertEquals(sheet.getString(R.string.promo_content), ((TextView) sheet.findViewById(R.id.content)).getText().toString());
        // getCreatedFromResId checks which drawable resource each image was loaded from, not only
        // that some image is set.
        assertEquals(R.drawable.img_promo_cover, shadowOf(((ImageView) sheet.findViewById(R.id.sheet_cover)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_promo_app, shadowOf(((ImageView) sheet.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        // No idle comes before the isFinishing check, so a panel click must open the store and
        // finish at once, without a slide-out.
        panel.performClick();
        Intent store = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.cute.flip.clock.zoo"), store.getData());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void storeLinkFallsBackToTheWebPageWhenNoStoreAnswers() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.cute.flip.clock.zoo"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, as on a device without a store. Only the https page has a
        // browser registered, so the market intent fails, and the web intent is the one recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        UltimateActivity sheet = shown(openFromHome());
        sheet.findViewById(R.id.sheet_panel).performClick();
        assertEquals(web.getData(), shadowOf(sheet).getNextStartedActivity().getData());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void backdropTapAndBackCloseTheSheetAfterItsSlideOut() {
        Intent intent = openFromHome();
        // create() alone leaves the entrance unstarted, so the tap below lands early; the
        // controller then finishes its lifecycle and idles to prove that no close was left
        // pending.
        ActivityController<UltimateActivity> starting = Robolectric.buildActivity(UltimateActivity.class, intent).create();
        // A tap while the entrance still runs is ignored.
        starting.get().findViewById(R.id.sheet_backdrop).performClick();
        starting.start().resume().visible();
        idle();
        assertFalse(starting.get().isFinishing());

        // Each case builds a fresh sheet from the same intent, and shown waits out the entrance so
        // that taps count.
        UltimateActivity tapped = shown(intent);
        tapped.findViewById(R.id.sheet_backdrop).performClick();
        // Closing first plays a slide-out, so the sheet is still open right after the tap; it
        // finishes only after idle, with the backdrop faded to alpha 0.
        assertFalse(tapped.isFinishing());
        idle();
        assertTrue(tapped.isFinishing());
        assertEquals(0f, tapped.findViewById(R.id.sheet_backdrop).getAlpha(), 0.01f);

        UltimateActivity back = shown(intent);
        back.onBackPressed();
        idle();
        assertTrue(back.isFinishing());
        // Back takes the same delayed close; the views still exist, because finishing does not
        // destroy the activity here.
        assertNotNull(back.findViewById(R.id.sheet_panel));
    }

    @Test
    public void aLongDragDownClosesTheSheetAndAShortOneSpringsBack() {
        UltimateActivity sheet = shown(openFromHome());
        View panel = sheet.findViewById(R.id.sheet_panel);
        // The first child of the content frame receives the touches rather than the panel itself,
        // so this container is what turns drags into panel movement.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        float x = panel.getWidth() / 2f;
        float y = panel.getTop() + 10f;
        touch(swipe, MotionEvent.ACTION_DOWN, x, y);
        touch(swipe, MotionEvent.ACTION_MOVE, x, y + 30);
        touch(swipe, MotionEvent.ACTION_MOVE, x, y + 60);
        // Mid-drag the panel follows the finger: 60 px of movement gives translationY 60, within 1
        // px.
        assertEquals(60f, panel.getTranslationY(), 1f);
        // A release after 60 px does not close the sheet: after idle the panel is back at 0 and
        // the sheet stays open.
        touch(swipe, MotionEvent.ACTION_UP, x, y + 60);
        idle();
        assertEquals(0f, panel.getTranslationY(), 0.5f);
        assertFalse(sheet.isFinishing());

        touch(swipe, MotionEvent.ACTION_DOWN, x, y);
        touch(swipe, MotionEvent.ACTION_MOVE, x, y + 30);
        // A drag of 400 px closes the sheet where the 60 px drag did not.
        touch(swipe, MotionEvent.ACTION_MOVE, x, y + 400);
        touch(swipe, MotionEvent.ACTION_UP, x, y + 400);
        idle();
        assertTrue(sheet.isFinishing());
    }

    /**
     * The current uptime serves as both down time and event time, so the events of a gesture carry
     * no real duration between them.
     */
    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }
}
