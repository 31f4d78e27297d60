/*
 * Boots the app the way the launcher would and reports what the first screen shows, as a manual
 * check and not as an assertion. The launcher activity is found through the package manager, built
 * with its launch intent and given time to settle. Then the flip digits are read back through
 * their image resources, the date and weekday texts are printed, and the whole window is drawn to
 * a PNG file.
 */
package com.caldazo.cat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.floating.WeekConfig;
import com.caldazo.walkr.theme.ThemeIcon;

/**
 * Starts the app as Android does: Robolectric creates the manifest's application, then this launches
 * the manifest's launcher activity, prints what the screen shows and writes a screenshot.
 * Run: mvn -q test -Dtest=StartApp (not part of the test run: its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Hour tens, hour, minute tens, minute, second tens, second: the position in this array
     * decides where the colons go.
     */
    private static final int[] DIGITS = {R.id.group_hour_10, R.id.group_hour, R.id.group_minute_10, R.id.group_minute,
            R.id.group_second_10, R.id.group_second};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher is looked up rather than named, so the test follows whatever
        // activity the manifest marks as its entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets delayed work posted during start-up run, so the digits and texts have their first
        // values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        View screen = activity.getWindow().getDecorView();
        // Maps each digit string to the image of its upper half; the loop looks up the digit for
        // each image shown.
        Map<String, Integer> upperHalves = WeekConfig.getCurrentClock().getUpperDigitImages();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < DIGITS.length; i++) {
            View group = screen.findViewById(DIGITS[i]);
            // Hidden groups are skipped, for example the seconds when they are turned off, so the
            // result then has only hours and minutes.
            if (group == null || !group.isShown()) {
                continue;
            }
            int icon = ((ThemeIcon) group.findViewById(R.id.flip_upper_front_digit)).getIconRes();
            for (Map.Entry<String, Integer> digit : upperHalves.entrySet()) {
                if (digit.getValue() == icon) {
                    // A colon goes before positions 2 and 4, so the digits 1, 5, 3, 0, 4, 5 print
                    // as "15:30:45".
                    digits.append(i > 0 && i % 2 == 0 ? ":" : "").append(digit.getKey());
                }
            }
        }
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Clock:    " + digits);
        printText(screen, "Date:     ", R.id.clock_date);
        printText(screen, "Weekday:  ", R.id.clock_week);

        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
        // side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The system property "screenshot" overrides the default output path.
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void printText(View screen, String label, int id) {
        TextView text = screen.findViewById(id);
        // A hidden view prints "(hidden)" instead of its stale text; the id must exist in the
        // layout, or this throws a NullPointerException.
        System.out.println(label + (text.isShown() ? text.getText() : "(hidden)"));
    }
}
