/*
 * Checks the clock screen as the launcher starts it: the flip digits match the time, the date and
 * weekday follow their prefs, the control card hides on a timer, and text size, card style and
 * sounds follow the screen's lifecycle. Time is driven by advancing Robolectric's main looper
 * through idle, and start builds the activity and lets it settle for 100 ms. Hour checks first
 * move the default time zone so the local hour is 15, and the saved zone is put back after every
 * test.
 */
package com.caldazo.cute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.floating.WeekConfig;
import app.model.FlipClockBean;
import app.sound.player.SoundPlayerManager;
import app.util.DateUtils;
import app.util.PrefsKt;
import com.caldazo.cat.R;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeSwitch;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import settings.SoundSettings;

/** The clock screen as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Saved when the test instance is created, before any test changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Advances the main looper's clock by the given time, running every task that falls due in it.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static ActivityController<HomeActivity> start() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(100);
        return controller;
    }

    /** Puts the device in a zone where it is now between 15:00 and 16:00. */
    private static void threeInTheAfternoon() {
        // Only the hour is shifted, so the minutes stay as they are and the local time falls
        // between 15:00 and 16:00.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
        int offset = 15 - hour;
        if (offset < -12) offset += 24;
        // At 00:xx GMT the offset 15 lies past +14 and becomes 15 - 24 = -9, so the zone is GMT-9,
        // where it is 15:xx the day before.
        if (offset > 14) offset -= 24;
        // TimeZone accepts ids such as "GMT-5" and "GMT+13", so the sign is written out only for
        // positive offsets.
        TimeZone.setDefault(TimeZone.getTimeZone(offset < 0 ? "GMT" + offset : "GMT+" + offset));
    }

    private static int icon(View group, int id) {
        return ((ThemeIcon) group.findViewById(id)).getIconRes();
    }

    /** After a flip each half of the group shows the digit: the upper half image and the lower one. */
    private static void assertShows(String digit, View group) {
        FlipClockBean clock = WeekConfig.getCurrentClock();
        assertEquals((int) clock.getUpperDigitImages().get(digit), icon(group, R.id.flip_upper_front_digit));
        assertEquals((int) clock.getLowerDigitImages().get(digit), icon(group, R.id.flip_lower_front_digit));
        assertEquals((int) clock.getLowerDigitImages().get(digit), icon(group, R.id.flip_lower_back_digit));
    }

    @Test
    public void showsTheCurrentTimeInTheFlipDigits() {
        threeInTheAfternoon();
        HomeActivity home = start().get();
        // Gives the flip animation time to finish before the halves are read.
        idle(1000);
        assertShows("1", home.findViewById(R.id.group_hour_10));
        assertShows("5", home.findViewById(R.id.group_hour));
    }

    @Test
    public void twelveHourDigitsWhenThe24HourPrefIsOff() {
        threeInTheAfternoon();
        PrefsKt.putBoolean("key_show_24hour", false);
        HomeActivity home = start().get();
        idle(1000);
        // With the 24-hour pref off, 15:xx shows as "03".
        assertShows("0", home.findViewById(R.id.group_hour_10));
        assertShows("3", home.findViewById(R.id.group_hour));
    }

    @Test
    public void dateAndWeekdayShowOnlyWhenTheirPrefsAreOn() {
        HomeActivity home = start().get();
        // With neither pref set, both texts are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.clock_date).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.clock_week).getVisibility());

        PrefsKt.putBoolean("key_show_date", true);
        PrefsKt.putBoolean("key_show_week", true);
        // A new activity is started so the prefs set just before are read on creation.
        home = start().get();
        TextView date = home.findViewById(R.id.clock_date);
        TextView week = home.findViewById(R.id.clock_week);
        assertEquals(View.VISIBLE, date.getVisibility());
        assertEquals(View.VISIBLE, week.getVisibility());
        assertEquals(DateUtils.formatDate(new Date()), date.getText().toString());
        assertEquals(DateUtils.getWeekName(new Date()), week.getText().toString());
    }

    @Test
    public void aClosedClockScreenStopsRefreshingTheDate() {
        ActivityController<HomeActivity> controller = start();
        TextView date = controller.get().findViewById(R.id.clock_date);
        controller.pause().stop().destroy();
        // After the activity is destroyed the text is cleared and the looper runs for 31 s; any
        // refresh still scheduled would overwrite the empty text.
        date.setText("");
        idle(31000);
        assertEquals("", date.getText().toString());
    }

    @Test
    public void aTapShowsTheControlCardAndItHidesAfterFiveSeconds() {
        HomeActivity home = start().get();
        View card = home.findViewById(R.id.clock_control_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The card shows on start and must be hidden 5.6 s later.
        idle(5600);
        assertEquals(View.INVISIBLE, card.getVisibility());

        home.findViewById(R.id.clock_mask).performClick();
        idle(4000);
        // Four seconds after the tap it is still visible, and 5.6 s after the tap it is hidden, so
        // the timer counts from the tap.
        assertEquals(View.VISIBLE, card.getVisibility());
        idle(1600);
        assertEquals(View.INVISIBLE, card.getVisibility());
    }

    private static int cardWidth(HomeActivity home) {
        // The width comes from the layout params that the size option sets, not from a measured
        // width.
        return home.findViewById(R.id.group_minute).findViewById(R.id.flip_upper_front).getLayoutParams().width;
    }

    @Test
    public void eachTextSizeOptionResizesTheCardsAndHoldsAfterRecreate() {
        ActivityController<HomeActivity> controller = start();
        HomeActivity home = controller.get();
        int last = 0;
        // The options run from smallest to largest, and each must give a wider card than the one
        // before; the first is compared with 0.
        for (int option : new int[] {R.id.text_size_small, R.id.text_size_normal, R.id.text_size_large, R.id.text_size_largest}) {
            home.findViewById(option).performClick();
            idle(100);
            assertTrue(cardWidth(home) > last);
            last = cardWidth(home);
        }
        home.findViewById(R.id.text_size_small).performClick();
        idle(100);
        int small = cardWidth(home);

        controller.recreate();
        idle(100);
        // The choice is kept as the option's name, and the recreated screen must use it for the
        // same width.
        assertEquals("text_size_small", PrefsKt.getString("key_text_size", ""));
        assertEquals(small, cardWidth(controller.get()));
    }

    @Test
    public void theCardSwitchTurnsFlatDigitsOnAndItHoldsAfterRecreate() {
        ActivityController<HomeActivity> controller = start();
        HomeActivity home = controller.get();
        ThemeSwitch cardStyle = home.findViewById(R.id.switch_card_style);
        // Card style is on by default, so the digits show on cards.
        assertTrue(cardStyle.isChecked());
        assertEquals(View.VISIBLE, home.findViewById(R.id.group_hour).findViewById(R.id.flip_card).getVisibility());

        cardStyle.performClick();
        idle(100);
        assertEquals(View.GONE, home.findViewById(R.id.group_hour).findViewById(R.id.flip_card).getVisibility());

        controller.recreate();
        idle(100);
        home = controller.get();
        assertFalse(((ThemeSwitch) home.findViewById(R.id.switch_card_style)).isChecked());
        assertEquals(View.GONE, home.findViewById(R.id.group_hour).findViewById(R.id.flip_card).getVisibility());
    }

    @Test
    public void soundsPauseWhenTheScreenStopsAndResumeWhenItStarts() {
        int soundId = SoundPlayerManager.findSound("campfire").getSoundId();
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; this
        // registers a 60 s clip for the campfire resource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.caldazo.cat/" + soundId),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<HomeActivity> controller = start();
        SoundSettings.setActive("campfire", true);
        try {
            SoundPlayerManager.playEnabledSounds();
            assertTrue(SoundPlayerManager.isAnyPlaying());
            // Stopping the screen must pause every sound, and restarting it must resume them.
            controller.pause().stop();
            assertFalse(SoundPlayerManager.isAnyPlaying());
            controller.restart();
            assertTrue(SoundPlayerManager.isAnyPlaying());
        } finally {
            // The player manager is static, so its sounds are stopped even when an assertion
            // fails, and nothing keeps playing in later tests.
            SoundPlayerManager.stopAll();
        }
    }
}
