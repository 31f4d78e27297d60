package app.listener;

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
                View findViewById = view.findViewById(2131231028);
                Intrinsics.checkNotNull(findViewById);
                ViewGroup viewGroup = (ViewGroup) findViewById;
                View findViewById2 = view.findViewById(2131231235);
                Intrinsics.checkNotNull(findViewById2);
                TextView themeTextView = (ThemeTextView) findViewById2;
                // Clearing first stops a rebind from stacking duplicate rows.
                viewGroup.removeAllViews();
                themeTextView.setText(2131689696);
                View inflateView = ViewUtils.inflateView(holder.getContext(), 2131427482);
                View inflateView2 = ViewUtils.inflateView(holder.getContext(), 2131427482);
                View inflateView3 = ViewUtils.inflateView(holder.getContext(), 2131427482);
                View inflateView4 = ViewUtils.inflateView(holder.getContext(), 2131427482);
                // The order of these calls is the order of the rows on screen.
                viewGroup.addView(inflateView);
                viewGroup.addView(inflateView2);
                viewGroup.addView(inflateView3);
                viewGroup.addView(inflateView4);
                // One ClockService is shared by three toggle listeners, told apart by index 0, 1
                // and 2. When unset, the 24-hour and seconds toggles default to on, and the week
                // and date toggles to off.
                ClockService clockService = holder.get(ClockService.class);
                ((ThemeIcon) inflateView.findViewById(2131231007)).setIconRes(2131165328);
                ((ThemeTextView) inflateView.findViewById(2131231031)).setText(2131689681);
                ((ThemeTextView) inflateView.findViewById(2131231029)).setText(2131689680);
                ((ThemeSwitch) inflateView.findViewById(2131231294)).setChecked(PrefsKt.getBoolean("key_show_24hour", true));
                ((ThemeSwitch) inflateView.findViewById(2131231294)).setOnClickListener(NavClickListener.hour24Listener);
                ((ThemeIcon) inflateView2.findViewById(2131231007)).setIconRes(2131165369);
                ((ThemeTextView) inflateView2.findViewById(2131231031)).setText(2131689708);
                ((ThemeTextView) inflateView2.findViewById(2131231029)).setText(2131689707);
                ((ThemeSwitch) inflateView2.findViewById(2131231294)).setChecked(PrefsKt.getBoolean("key_show_second", true));
                ((ThemeSwitch) inflateView2.findViewById(2131231294)).setOnClickListener(new ToggleClickListener(clockService, 0));
                ((ThemeIcon) inflateView3.findViewById(2131231007)).setIconRes(2131165382);
                ((ThemeTextView) inflateView3.findViewById(2131231031)).setText(2131689717);
                ((ThemeTextView) inflateView3.findViewById(2131231029)).setText(2131689716);
                ((ThemeSwitch) inflateView3.findViewById(2131231294)).setChecked(PrefsKt.getBoolean("key_show_week", false));
                ((ThemeSwitch) inflateView3.findViewById(2131231294)).setOnClickListener(new ToggleClickListener(clockService, 1));
                ((ThemeIcon) inflateView4.findViewById(2131231007)).setIconRes(2131165340);
                ((ThemeTextView) inflateView4.findViewById(2131231031)).setText(2131689691);
                ((ThemeTextView) inflateView4.findViewById(2131231029)).setText(2131689690);
                ((ThemeSwitch) inflateView4.findViewById(2131231294)).setChecked(PrefsKt.getBoolean("key_show_date", false));
                ((ThemeSwitch) inflateView4.findViewById(2131231294)).setOnClickListener(new ToggleClickListener(clockService, 2));
                return;
            default:
                // The model is required to be non-null, although this branch does not read it.
                Intrinsics.checkNotNullParameter(item, "model");
                View findViewById3 = view.findViewById(2131231028);
                Intrinsics.checkNotNull(findViewById3);
                ViewGroup viewGroup2 = (ViewGroup) findViewById3;
                View findViewById4 = view.findViewById(2131231235);
                Intrinsics.checkNotNull(findViewById4);
                TextView themeTextView2 = (ThemeTextView) findViewById4;
                // Clearing first stops a rebind from stacking duplicate rows.
                viewGroup2.removeAllViews();
                themeTextView2.setText(2131689698);
                WeekConfig weekConfig = WeekConfig.INSTANCE;
                // This row appears only when WeekConfig.count() exceeds 1; otherwise the section
                // shows a single row.
                if (WeekConfig.count() > 1) {
                    View inflateView5 = ViewUtils.inflateView(holder.getContext(), 2131427481);
                    viewGroup2.addView(inflateView5);
                    ((ThemeIcon) inflateView5.findViewById(2131231007)).setIconRes(2131165376);
                    ((ThemeTextView) inflateView5.findViewById(2131231031)).setText(2131689713);
                    ((ThemeTextView) inflateView5.findViewById(2131231029)).setText(2131689712);
                    // The whole row takes the click, rather than a switch inside it.
                    inflateView5.setOnClickListener(NavClickListener.clockThemeListener);
                }
                View inflateView6 = ViewUtils.inflateView(holder.getContext(), 2131427481);
                viewGroup2.addView(inflateView6);
                ((ThemeIcon) inflateView6.findViewById(2131231007)).setIconRes(2131165372);
                ((ThemeTextView) inflateView6.findViewById(2131231031)).setText(2131689710);
                ((ThemeTextView) inflateView6.findViewById(2131231029)).setText(2131689709);
                inflateView6.setOnClickListener(NavClickListener.soundListener);
                return;
        }
    }
}
