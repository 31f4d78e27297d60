/*
 * Fills one settings section card inside a list row, and the type passed to the constructor picks
 * the section: 0 builds the display section and any other value builds the functions section. Each
 * bind call clears the card's content layout, sets its title, then inflates and wires one row per
 * setting. Display rows are switches whose checked state comes from stored preferences. Their
 * clicks go either to a shared static listener or to a ToggleClickListener tied to the
 * ClockService taken from the holder. Function rows are navigation rows that use shared
 * NavClickListener listeners.
 */
package app.listener;

import com.caldazo.cat.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.BindingItem;
import kotlin.jvm.internal.Intrinsics;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;
import app.floating.WeekConfig;
import model.ItemModel;
import service.ClockService;
import app.util.PrefsKt;
import app.util.ViewUtils;

/**
 * Binds one of two fixed settings sections into the card view held by the base BindingItem; the
 * item model is null-checked but its contents are never read.
 */
public final class SettingsBinder extends BindingItem {
    /**
     * Selects the section: 0 means display, and every other value falls through to the functions
     * section.
     */
    public final int type;

    public SettingsBinder(int type) {
        this.type = type;
    }

    /**
     * Rebuilds the whole section on every call, so the switches show the preference values stored
     * at the moment of binding.
     */
    @Override
    protected void bind(ItemModel item) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "model");
                // Both branches look up the same two child ids, so one section card layout serves
                // either type; checkNotNull throws straight away if the layout lacks either id.
                View displayContentView = view.findViewById(R.id.content_layout);
                Intrinsics.checkNotNull(displayContentView);
                ViewGroup displayContent = (ViewGroup) displayContentView;
                View displayTitleView = view.findViewById(R.id.content_title);
                Intrinsics.checkNotNull(displayTitleView);
                TextView displayTitle = (ThemeTextView) displayTitleView;
                // Clearing first is needed because rows are added with addView on each bind;
                // without it a second bind of the same card would show eight switch rows instead
                // of four.
                displayContent.removeAllViews();
                displayTitle.setText(R.string.setting_section_display);
                // All four rows share one switch-row layout, so the same child ids (icon,
                // item_title, item_content, item_switch) are filled for each row; the addView
                // order below fixes the on-screen order as 24-hour, seconds, week, date.
                View hour24Row = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                View secondsRow = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                View weekRow = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                View dateRow = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                displayContent.addView(hour24Row);
                displayContent.addView(secondsRow);
                displayContent.addView(weekRow);
                displayContent.addView(dateRow);
                // This one ClockService is shared by the three ToggleClickListener instances,
                // which differ only by index 0, 1 or 2 for seconds, week and date, while the
                // 24-hour switch uses a shared static listener. When no value is stored, the
                // preference defaults are true for 24-hour and seconds and false for week and
                // date.
                ClockService clockService = holder.get(ClockService.class);
                ((ThemeIcon) hour24Row.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_24hour);
                ((ThemeTextView) hour24Row.findViewById(R.id.item_title)).setText(R.string.setting_24hour_title);
                ((ThemeTextView) hour24Row.findViewById(R.id.item_content)).setText(R.string.setting_24hour_desc);
                ((ThemeSwitch) hour24Row.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_24hour", true));
                ((ThemeSwitch) hour24Row.findViewById(R.id.item_switch)).setOnClickListener(NavClickListener.hour24Listener);
                ((ThemeIcon) secondsRow.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_seconds);
                ((ThemeTextView) secondsRow.findViewById(R.id.item_title)).setText(R.string.setting_seconds_title);
                ((ThemeTextView) secondsRow.findViewById(R.id.item_content)).setText(R.string.setting_seconds_desc);
                ((ThemeSwitch) secondsRow.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_second", true));
                ((ThemeSwitch) secondsRow.findViewById(R.id.item_switch)).setOnClickListener(new ToggleClickListener(clockService, 0));
                ((ThemeIcon) weekRow.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_week);
                ((ThemeTextView) weekRow.findViewById(R.id.item_title)).setText(R.string.setting_week_title);
                ((ThemeTextView) weekRow.findViewById(R.id.item_content)).setText(R.string.setting_week_desc);
                ((ThemeSwitch) weekRow.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_week", false));
                ((ThemeSwitch) weekRow.findViewById(R.id.item_switch)).setOnClickListener(new ToggleClickListener(clockService, 1));
                ((ThemeIcon) dateRow.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_date);
                ((ThemeTextView) dateRow.findViewById(R.id.item_title)).setText(R.string.setting_date_title);
                ((ThemeTextView) dateRow.findViewById(R.id.item_content)).setText(R.string.setting_date_desc);
                ((ThemeSwitch) dateRow.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_date", false));
                ((ThemeSwitch) dateRow.findViewById(R.id.item_switch)).setOnClickListener(new ToggleClickListener(clockService, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "model");
                View functionsContentView = view.findViewById(R.id.content_layout);
                Intrinsics.checkNotNull(functionsContentView);
                ViewGroup functionsContent = (ViewGroup) functionsContentView;
                View functionsTitleView = view.findViewById(R.id.content_title);
                Intrinsics.checkNotNull(functionsTitleView);
                TextView functionsTitle = (ThemeTextView) functionsTitleView;
                // Same clearing as in the display branch, so binding again never duplicates the
                // theme or sound rows.
                functionsContent.removeAllViews();
                functionsTitle.setText(R.string.setting_section_functions);
                WeekConfig weekConfig = WeekConfig.INSTANCE;
                // The theme row appears only when WeekConfig.count() exceeds 1: with a count of 1
                // the section holds just the sound row, and with 2 it holds theme then sound.
                if (WeekConfig.count() > 1) {
                    View themeRow = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_nav);
                    functionsContent.addView(themeRow);
                    ((ThemeIcon) themeRow.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_theme);
                    ((ThemeTextView) themeRow.findViewById(R.id.item_title)).setText(R.string.setting_theme_title);
                    ((ThemeTextView) themeRow.findViewById(R.id.item_content)).setText(R.string.setting_theme_desc);
                    // Navigation rows take the click on the whole row, whereas the display rows
                    // take it on the switch itself.
                    themeRow.setOnClickListener(NavClickListener.clockThemeListener);
                }
                // The sound row is added in every case, after the theme row when that row is
                // present.
                View soundRow = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_nav);
                functionsContent.addView(soundRow);
                ((ThemeIcon) soundRow.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_sound);
                ((ThemeTextView) soundRow.findViewById(R.id.item_title)).setText(R.string.setting_sound_title);
                ((ThemeTextView) soundRow.findViewById(R.id.item_content)).setText(R.string.setting_sound_desc);
                soundRow.setOnClickListener(NavClickListener.soundListener);
                return;
        }
    }
}
