package com.caldazo.cute;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.floating.WeekConfig;
import app.util.PrefsKt;
import com.caldazo.cat.R;
import com.caldazo.walkr.theme.ThemeIcon;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The clock screen as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ActivityController<HomeActivity> start() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(100);
        return controller;
    }

    /** The digit image the upper half of a flip group shows once its flip is over. */
    private static int upperDigit(View group) {
        return ((ThemeIcon) group.findViewById(R.id.flip_upper_front_digit)).getIconRes();
    }

    @Test
    public void showsTheCurrentTimeInTheDigits() {
        HomeActivity home = start().get();
        idle(1000);
        String now = new SimpleDateFormat("HHmm").format(new Date());
        assertEquals(WeekConfig.getResourceId(now.substring(0, 1)), upperDigit(home.findViewById(R.id.group_hour_10)));
        assertEquals(WeekConfig.getResourceId(now.substring(3, 4)), upperDigit(home.findViewById(R.id.group_minute)));
    }
}
