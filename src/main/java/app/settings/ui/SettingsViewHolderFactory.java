/*
 * Builds a ViewBinder for each settings list row type. Types 1000 and 1001 inflate the same
 * section card and differ only in the SettingsBinder kind, 0 or 1. Type 1003 inflates a clock
 * theme item holding a FlipClockItemHolder. Type 2000 puts a SmallAdPresenter into an empty
 * FrameLayout. Any other type yields null.
 */
package app.settings.ui;

import com.caldazo.cat.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import admanager.AdManager;
import adpresenter.SmallAdPresenter;
import app.binding.ViewBinder;
import app.flip.holder.FlipClockItemHolder;
import app.listener.SettingsBinder;
import app.util.ViewUtils;

import com.caldazo.walkr.view.BaseSectionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewHolderFactory extends BaseSectionAdapter {
    @Override
    protected ViewBinder createContentHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1000) {
            ViewGroup view = (ViewGroup) ViewUtils.inflateChild(parent, R.layout.settings_section_card);
            ViewBinder presenter = new ViewBinder(view);
            // Binder slot 0 holds the content presenter. The integer passed to SettingsBinder is
            // all that separates type 1000 from 1001.
            presenter.add(0, new SettingsBinder(0));
            // The message would appear only if presenter were null, which a freshly constructed
            // object never is.
            Intrinsics.checkNotNullExpressionValue(presenter, "GroupPresenter(view).add(SettingClockPresenter())");
            return presenter;
        } else if (viewType == 1001) {
            ViewGroup view = (ViewGroup) ViewUtils.inflateChild(parent, R.layout.settings_section_card);
            ViewBinder presenter = new ViewBinder(view);
            presenter.add(0, new SettingsBinder(1));
            Intrinsics.checkNotNullExpressionValue(presenter, "GroupPresenter(view).add…ttingFunctionPresenter())");
            return presenter;
        } else if (viewType != 1003) {
            // Any type not matched here, 1002 included, is left to the base adapter's rows.
            switch (viewType) {
                // Nothing is inflated for 2000: the ad presenter gets a new, empty FrameLayout
                // built from the parent's context.
                case 2000:
                    ViewBinder presenter = new ViewBinder(new FrameLayout(parent.getContext()));
                    // The returned instance is not used in this method.
                    AdManager.getInstance();
                    presenter.add(0, new SmallAdPresenter());
                    Intrinsics.checkNotNullExpressionValue(presenter, "GroupPresenter(FrameLayo…tance.smallAdPresenter())");
                    return presenter;
            }
            // Reached for every type not matched above, 1002 included.
            return null;
        } else {
            ViewGroup view = (ViewGroup) ViewUtils.inflateChild(parent, R.layout.item_clock_theme);
            ViewBinder presenter = new ViewBinder(view);
            presenter.add(0, new FlipClockItemHolder());
            Intrinsics.checkNotNullExpressionValue(presenter, "GroupPresenter(view).add(ThemeItemPresenter())");
            return presenter;
        }
    }
}
