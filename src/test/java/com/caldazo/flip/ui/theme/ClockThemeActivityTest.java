/*
 * Checks the clock theme picker from the user's side: a second clock is added to the process-wide
 * WeekConfig list, the picker is built and its laid-out rows are read, and the clock and settings
 * screens are checked for what they draw and which activity their buttons start. All tests share
 * the static clock list, so addSecondClock keeps the added bean in a field and the @After hook
 * removes it, leaving only the starting clock for the next test. The tall screen qualifier matters
 * because items() counts only attached children, so every row has to fit on screen.
 */
package com.caldazo.flip.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.floating.WeekConfig;
import app.model.FlipClockBean;
import com.caldazo.cat.R;
import com.caldazo.cute.HomeActivity;
import com.caldazo.flip.ui.setting.SettingActivity;
import com.caldazo.walkr.view.UltimateActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The clock theme picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClockThemeActivityTest {
    private FlipClockBean second;

    @After
    public void removeSecondClock() {
        // The clocks are registered once for the whole process.
        if (second != null) WeekConfig.getClocks().remove(second);
    }

    private void addSecondClock() {
        FlipClockBean cat = WeekConfig.getCurrentClock();
        // The preview and digit images are copied from the current clock, so only the three
        // colours differ; the first colour is later read back as the clock mask's background and
        // the second as the date's text colour.
        second = new FlipClockBean("clock_second", cat.getPreviewImage(), 0xff102030, 0xffa0b0c0, 0xff405060);
        second.setUpperDigitImages(cat.getUpperDigitImages());
        second.setLowerDigitImages(cat.getLowerDigitImages());
        WeekConfig.addClock(second);
    }

    /**
     * Advances the main looper by 100 ms so that posted work, such as the list's first layout, has
     * run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static ArrayList<View> items() {
        // A fresh picker is built on every call, so a second call shows what was kept after a
        // choice rather than the state of an earlier instance.
        ClockThemeActivity picker = Robolectric.buildActivity(ClockThemeActivity.class).setup().get();
        idle();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        ArrayList<View> items = new ArrayList<>();
        // Only rows the list has laid out are children, so this count matches the number of clocks
        // only while all of them fit on screen.
        for (int i = 0; i < list.getChildCount(); i++) items.add(list.getChildAt(i));
        return items;
    }

    private static int selected(View item) {
        // VISIBLE marks the chosen clock's row and INVISIBLE an unchosen one, as the tests
        // compare.
        return item.findViewById(R.id.selected_bg).getVisibility();
    }

    @Test
    public void withTheCatClockAloneThePickerShowsItSelected() {
        ArrayList<View> items = items();
        assertEquals(1, items.size());
        ImageView preview = items.get(0).findViewById(R.id.theme_bg);
        // The preview drawable must have been created from the current clock's preview resource
        // id.
        assertEquals(WeekConfig.getCurrentClock().getPreviewImage(), shadowOf(preview.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, selected(items.get(0)));
    }

    @Test
    public void choosingASecondClockMakesItCurrentAndTheClockScreenDrawsIt() {
        // Kept to check that the current clock falls back to it once the second clock is gone.
        FlipClockBean cat = WeekConfig.getCurrentClock();
        addSecondClock();
        ArrayList<View> items = items();
        assertEquals(2, items.size());
        // Adding a clock does not move the selection: the new row starts unselected.
        assertEquals(View.INVISIBLE, selected(items.get(1)));

        // One click both moves the highlight within this picker and changes WeekConfig's current
        // clock.
        items.get(1).performClick();
        assertEquals(View.INVISIBLE, selected(items.get(0)));
        assertEquals(View.VISIBLE, selected(items.get(1)));
        assertSame(second, WeekConfig.getCurrentClock());

        // The choice is kept by name: the picker opened again, and the clock screen, show it.
        assertEquals(View.VISIBLE, selected(items().get(1)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 0xff102030 and 0xffa0b0c0 are the first two colours given to the second clock in
        // addSecondClock.
        assertEquals(0xff102030, ((ColorDrawable) home.findViewById(R.id.clock_mask).getBackground()).getColor());
        assertEquals(0xffa0b0c0, ((TextView) home.findViewById(R.id.clock_date)).getCurrentTextColor());

        // Once the chosen clock is removed, getCurrentClock falls back to the original bean, so
        // the choice does not outlive its clock.
        WeekConfig.getClocks().remove(second);
        assertSame(cat, WeekConfig.getCurrentClock());
    }

    @Test
    public void theThemeButtonAndTheSettingsRowOfferThePickerOnlyWithMoreThanOneClock() {
        // Only the original clock is registered here, so the theme button starts UltimateActivity
        // instead of the picker.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_themes).performClick();
        assertEquals(UltimateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_settings).performClick();
        // The settings screen is built from the intent that the settings button started, because
        // Robolectric records started activities without launching them.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        ArrayList<View> rows = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(rows, settings.getString(R.string.setting_theme_title), View.FIND_VIEWS_WITH_TEXT);
        // With one clock no view carries the theme row's title, so the list is still empty before
        // the second search below.
        assertEquals(0, rows.size());

        addSecondClock();
        // A new HomeActivity is built so that the buttons' targets are decided with two clocks
        // registered.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_themes).performClick();
        assertEquals(ClockThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings.getWindow().getDecorView().findViewsWithText(rows, settings.getString(R.string.setting_theme_title), View.FIND_VIEWS_WITH_TEXT);
        // rows.get(0) comes from this second search, since the first search found nothing.
        View row = rows.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        // The title view itself is not clickable, so the loop above climbs to the nearest
        // clickable ancestor, the row, before clicking.
        row.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ClockThemeActivity.class.getName(), next.getComponent().getClassName());
    }
}
