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
 * The layout depends on the type fixed at construction: 0 builds four toggle rows, and any other
 * value builds navigation rows.
 */
public final class SettingsBinder extends BindingItem {
    public final int type;

    public SettingsBinder(int i) {
        this.type = i;
    }

    @Override
    protected void bind(ItemModel item) {
        switch (type) {
            case 0:
                // The model is required to be non-null, although this branch does not read it.
                Intrinsics.checkNotNullParameter(item, "model");
                View findViewById = view.findViewById(R.id.content_layout);
                Intrinsics.checkNotNull(findViewById);
                ViewGroup viewGroup = (ViewGroup) findViewById;
                View findViewById2 = view.findViewById(R.id.content_title);
                Intrinsics.checkNotNull(findViewById2);
                TextView themeTextView = (ThemeTextView) findViewById2;
                // Clearing first stops a rebind from stacking duplicate rows.
                viewGroup.removeAllViews();
                themeTextView.setText(R.string.setting_section_display);
                View inflateView = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                View inflateView2 = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                View inflateView3 = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                View inflateView4 = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_switch);
                // The order of these calls is the order of the rows on screen.
                viewGroup.addView(inflateView);
                viewGroup.addView(inflateView2);
                viewGroup.addView(inflateView3);
                viewGroup.addView(inflateView4);
                // One ClockService is shared by three toggle listeners, told apart by index 0, 1
                // and 2. When unset, the 24-hour and seconds toggles default to on, and the week
                // and date toggles to off.
                ClockService clockService = holder.get(ClockService.class);
                ((ThemeIcon) inflateView.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_24hour);
                ((ThemeTextView) inflateView.findViewById(R.id.item_title)).setText(R.string.setting_24hour_title);
                ((ThemeTextView) inflateView.findViewById(R.id.item_content)).setText(R.string.setting_24hour_desc);
                ((ThemeSwitch) inflateView.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_24hour", true));
                ((ThemeSwitch) inflateView.findViewById(R.id.item_switch)).setOnClickListener(NavClickListener.hour24Listener);
                ((ThemeIcon) inflateView2.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_seconds);
                ((ThemeTextView) inflateView2.findViewById(R.id.item_title)).setText(R.string.setting_seconds_title);
                ((ThemeTextView) inflateView2.findViewById(R.id.item_content)).setText(R.string.setting_seconds_desc);
                ((ThemeSwitch) inflateView2.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_second", true));
                ((ThemeSwitch) inflateView2.findViewById(R.id.item_switch)).setOnClickListener(new ToggleClickListener(clockService, 0));
                ((ThemeIcon) inflateView3.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_week);
                ((ThemeTextView) inflateView3.findViewById(R.id.item_title)).setText(R.string.setting_week_title);
                ((ThemeTextView) inflateView3.findViewById(R.id.item_content)).setText(R.string.setting_week_desc);
                ((ThemeSwitch) inflateView3.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_week", false));
                ((ThemeSwitch) inflateView3.findViewById(R.id.item_switch)).setOnClickListener(new ToggleClickListener(clockService, 1));
                ((ThemeIcon) inflateView4.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_date);
                ((ThemeTextView) inflateView4.findViewById(R.id.item_title)).setText(R.string.setting_date_title);
                ((ThemeTextView) inflateView4.findViewById(R.id.item_content)).setText(R.string.setting_date_desc);
                ((ThemeSwitch) inflateView4.findViewById(R.id.item_switch)).setChecked(PrefsKt.getBoolean("key_show_date", false));
                ((ThemeSwitch) inflateView4.findViewById(R.id.item_switch)).setOnClickListener(new ToggleClickListener(clockService, 2));
                return;
            default:
                // The model is required to be non-null, although this branch does not read it.
                Intrinsics.checkNotNullParameter(item, "model");
                View findViewById3 = view.findViewById(R.id.content_layout);
                Intrinsics.checkNotNull(findViewById3);
                ViewGroup viewGroup2 = (ViewGroup) findViewById3;
                View findViewById4 = view.findViewById(R.id.content_title);
                Intrinsics.checkNotNull(findViewById4);
                TextView themeTextView2 = (ThemeTextView) findViewById4;
                // Clearing first stops a rebind from stacking duplicate rows.
                viewGroup2.removeAllViews();
                themeTextView2.setText(R.string.setting_section_functions);
                WeekConfig weekConfig = WeekConfig.INSTANCE;
                // This row appears only when WeekConfig.count() exceeds 1; otherwise the section
                // shows a single row.
                if (WeekConfig.count() > 1) {
                    View inflateView5 = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_nav);
                    viewGroup2.addView(inflateView5);
                    ((ThemeIcon) inflateView5.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_theme);
                    ((ThemeTextView) inflateView5.findViewById(R.id.item_title)).setText(R.string.setting_theme_title);
                    ((ThemeTextView) inflateView5.findViewById(R.id.item_content)).setText(R.string.setting_theme_desc);
                    // The whole row takes the click, rather than a switch inside it.
                    inflateView5.setOnClickListener(NavClickListener.clockThemeListener);
                }
                View inflateView6 = ViewUtils.inflateView(holder.getContext(), R.layout.settings_row_nav);
                viewGroup2.addView(inflateView6);
                ((ThemeIcon) inflateView6.findViewById(R.id.icon)).setIconRes(R.drawable.ic_setting_sound);
                ((ThemeTextView) inflateView6.findViewById(R.id.item_title)).setText(R.string.setting_sound_title);
                ((ThemeTextView) inflateView6.findViewById(R.id.item_content)).setText(R.string.setting_sound_desc);
                inflateView6.setOnClickListener(NavClickListener.soundListener);
                return;
        }
    }
}
