/*
 * Tests the settings screens by finding list rows through their visible titles and clicking them,
 * as a user would. The settings screen is opened from the clock screen's button through the intent
 * it really starts. found, row, inRow and toggle go from a title string up the view tree to the
 * clickable row, or to a control inside it. Tests check that switches write prefs the clock reads
 * when it returns, and that the store, share, mail and sound rows start the right intents or
 * dialogs.
 */
package com.caldazo.flip.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.OutsideDismissDialog;
import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.sound.SoundActivity;
import com.caldazo.walkr.view.UltimateActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The settings screens, opened from the clock screen's settings button. A tall screen shows every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SettingActivityTest {

    /**
     * Drains 100 ms of main-looper work so the list has bound its rows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Checks that the button started SettingActivity, then builds it with that same intent.
     */
    private static SettingActivity openFrom(HomeActivity home) {
        home.findViewById(R.id.btn_settings).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        idle();
        return settings;
    }

    private static SettingActivity open() {
        return openFrom(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /** The views that read exactly the given string. */
    private static ArrayList<View> found(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the string in any case, so the next
        // step keeps only views whose text is exactly equal.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(activity.getString(text)));
        return found;
    }

    /** The clickable row of the list whose title reads the given string. */
    private static View row(Activity activity, int title) {
        ArrayList<View> found = found(activity, title);
        // The title must appear exactly once; the message names the string when it does not.
        assertEquals(activity.getString(title), 1, found.size());
        View view = found.get(0);
        // The title text itself is not clickable, so this climbs the parents to the first
        // clickable ancestor, the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view with the given id in the row whose title reads the given string. */
    private static <T extends View> T inRow(Activity activity, int title, int id) {
        View view = found(activity, title).get(0);
        // Climbs from the first view with the title until an ancestor contains the id, so the
        // control found belongs to that title's row.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    private static CompoundButton toggle(Activity activity, int title) {
        return inRow(activity, title, R.id.item_switch);
    }

    private static boolean shows(Activity activity, int text) {
        return !found(activity, text).isEmpty();
    }

    @Test
    public void opensWithItsTitleHeaderAndFooterAndTheBackIconFinishes() {
        SettingActivity settings = open();
        assertTrue(shows(settings, R.string.settings_toolbar_title));
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        // The test expects the first and last items of the list to share the view type 666006.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals(666006, list.getAdapter().getItemViewType(0));
        assertEquals(666006, list.getAdapter().getItemViewType(last));
        ((View) settings.findViewById(R.id.icon).getParent()).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clockSwitchesKeepTheirPrefsAndTheClockShowsThemOnReturn() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        SettingActivity settings = openFrom(home.get());
        // The clock screen is stopped while settings are open, so its restart must read the
        // changed prefs.
        home.pause().stop();
        // Seconds start on and date starts off; each click flips its pref.
        assertTrue(toggle(settings, R.string.setting_seconds_title).isChecked());
        toggle(settings, R.string.setting_seconds_title).performClick();
        assertFalse(toggle(settings, R.string.setting_date_title).isChecked());
        toggle(settings, R.string.setting_date_title).performClick();
        toggle(settings, R.string.setting_24hour_title).performClick();
        settings.finish();
        home.restart().resume();
        idle();
        // Back on the clock, seconds are hidden and the date is shown, so the prefs were read on
        // restart.
        assertEquals(View.GONE, home.get().findViewById(R.id.group_second).getVisibility());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.clock_date).getVisibility());

        settings = openFrom(home.get());
        assertFalse(toggle(settings, R.string.setting_seconds_title).isChecked());
        assertTrue(toggle(settings, R.string.setting_date_title).isChecked());
        assertFalse(toggle(settings, R.string.setting_week_title).isChecked());
        // The 24-hour switch was on before its click, and the weekday, never clicked, stays off.
        assertFalse(toggle(settings, R.string.setting_24hour_title).isChecked());
    }

    @Test
    public void theSoundRowOpensTheSoundScreen() {
        SettingActivity settings = open();
        row(settings, R.string.setting_sound_title).performClick();
        assertEquals(SoundActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAndShareStartTheirIntentsAndTheVersionRowShowsTheVersionName() {
        SettingActivity settings = open();
        row(settings, R.string.setting_about_rate).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.caldazo.cat", rate.getDataString());

        row(settings, R.string.setting_about_share).performClick();
        // Share opens a chooser, so the share intent itself sits in the chooser's EXTRA_INTENT.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.caldazo.cat"));

        TextView version = inRow(settings, R.string.setting_about_version, R.id.item_content);
        assertEquals("Version 1.0", version.getText().toString());
    }

    @Test
    public void feedbackOpensTheStoreDialogAndContactWritesAnEmail() {
        SettingActivity settings = open();
        // Bound again, the contact card keeps one row of each.
        ((RecyclerView) settings.findViewById(R.id.recycler_view)).getAdapter().notifyDataSetChanged();
        idle();
        row(settings, R.string.setting_contact_feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OutsideDismissDialog && dialog.isShowing());

        row(settings, R.string.setting_contact_me).performClick();
        // The mail intent also comes inside a chooser, with a mailto address taken from the string
        // resource.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + settings.getString(R.string.setting_contact_email), mail.getDataString());
    }

    @Test
    public void theCuteSettingsScreenOpensByIntentWithItsOwnRows() {
        // A second settings activity from the com.caldazo.cute package has the same simple name,
        // so it is written in full.
        com.caldazo.cute.SettingActivity settings =
                Robolectric.buildActivity(com.caldazo.cute.SettingActivity.class).setup().get();
        idle();
        assertTrue(shows(settings, R.string.setting_seconds_title));
        assertTrue(shows(settings, R.string.setting_about_version));
        row(settings, R.string.setting_contact_feedback).performClick();
        // On this screen the feedback row starts UltimateActivity instead of showing the store
        // dialog.
        assertEquals(UltimateActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
