/*
 * Formats dates with patterns and weekday names read from string resources. The static block reads
 * these once, through ThemeManager's context, when the class is first used. That context must
 * therefore already be available then, and later locale or resource changes are not picked up.
 * formatDate applies the clock pattern, and getWeekName maps a date to one of seven stored weekday
 * names.
 */
package app.util;

import com.caldazo.cat.R;

import android.annotation.SuppressLint;

import com.caldazo.walkr.theme.ThemeManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SimpleDateFormat")
public final class DateUtils {
    public static final DateUtils INSTANCE = null;
    private static final DateFormat dateFormat;
    private static final String[] weekNames;

    static {
        new SimpleDateFormat("yyyy");
        new SimpleDateFormat(ThemeManager.getInstance().getContext().getString(R.string.date_format_slash));
        new SimpleDateFormat(ThemeManager.getInstance().getContext().getString(R.string.date_format_day_time));
        // formatDate uses this formatter, built from the date_format_clock resource.
        dateFormat = new SimpleDateFormat(ThemeManager.getInstance().getContext().getString(R.string.date_format_clock));
        new SimpleDateFormat(ThemeManager.getInstance().getContext().getString(R.string.date_format_month_day));
        new SimpleDateFormat("yyyy-MM");
        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        new SimpleDateFormat(ThemeManager.getInstance().getContext().getString(R.string.date_format_full));
        new SimpleDateFormat("HH:mm");
        new SimpleDateFormat("hh:mm");
        new SimpleDateFormat("HH:mm:ss");
        new SimpleDateFormat("hh:mm:ss");
        // The names are ordered Sunday first, so that index DAY_OF_WEEK - 1 selects the matching
        // name.
        weekNames = new String[]{
                ThemeManager.getInstance().getContext().getString(R.string.weekday_sunday),
                ThemeManager.getInstance().getContext().getString(R.string.weekday_monday),
                ThemeManager.getInstance().getContext().getString(R.string.weekday_tuesday),
                ThemeManager.getInstance().getContext().getString(R.string.weekday_wednesday),
                ThemeManager.getInstance().getContext().getString(R.string.weekday_thursday),
                ThemeManager.getInstance().getContext().getString(R.string.weekday_friday),
                ThemeManager.getInstance().getContext().getString(R.string.weekday_saturday)
        };
    }

    public static final String formatDate(Date date) {
        // A null date throws before any formatting is done.
        Intrinsics.checkNotNullParameter(date, "date");
        String formattedDate = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format.format(date)");
        return formattedDate;
    }

    public static final String padNumber(int number) {
        // Pads to two digits: 7 becomes "07", and 12 stays "12".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static final String getWeekName(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Uses the default time zone, so the weekday follows the device setting. Example: a
        // Wednesday gives DAY_OF_WEEK 4, which is index 3, the weekday_wednesday string.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7
        String weekName = weekNames[calendar.get(7) - 1];
        Intrinsics.checkNotNullExpressionValue(weekName, "WEEKS[week]");
        return weekName;
    }
}
