package app.clock.ui;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;
import app.binding.LifecycleProvider;
import app.floating.FloatingClock;
import app.model.FlipClockBean;
import app.sound.player.SoundPlayerManager;
import app.util.DateUtils;
import app.util.PrefsKt;
import com.caldazo.flip.view.ImageMaskView;
import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSeekBar;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import service.ClockService;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class FloatingClockActivity extends ThemedActivity {
    public static final int FLAG_NONE = 0;
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ClockService viewModel;
    private Handler focusHandler;
    /**
     * Each timer has its own handler because removeCallbacksAndMessages(null) clears everything
     * queued on a handler. Sharing one handler would cancel the clock tick along with the hide
     * timer.
     */
    private Handler hideHandler = new Handler(Looper.getMainLooper());
    private Handler clockHandler = new Handler(Looper.getMainLooper());
    private boolean visible;
    private boolean animating;

    public FloatingClockActivity() {
        this.focusHandler = new Handler(Looper.getMainLooper());
        // Controls start visible, which matches the 5-second auto-hide posted in onCreate.
        this.visible = true;
    }

    private void setControlsVisible(boolean b) {
        // Requests for the state already set, or made while a fade is running, are dropped.
        // Because visible is updated before the fade starts, a toggle during a fade still reads
        // the target state.
        if (b == this.visible || this.animating) {
            return;
        }
        // Drops any pending auto-hide, so an older timer cannot hide controls that were just shown
        // again.
        this.hideHandler.removeCallbacksAndMessages(null);
        this.visible = b;
        // Only setAnimating can clear this. Until it is called with false, every later show or
        // hide request is ignored.
        this.animating = true;
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding, over half a second.
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ThemeCardLayout) this.findView(2131230977), "alpha", new float[] { b ? 0.0f : 1.0f, b ? 1.0f : 0.0f });
        ofFloat.setDuration(500L);
        ofFloat.addListener(new AnimationEndListener(this, b));
        ofFloat.start();
        if (b) {
            // Shown controls hide themselves again after 5 seconds unless the timer is reset.
            this.hideHandler.postDelayed(new ClockRunnable(this, 2), 5000L);
        }
    }

    private void setupWindow() {
        if (Build.VERSION.SDK_INT >= 28) {
            final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets the clock draw into the
            // cutout area on API 28 and above.
            attributes.layoutInDisplayCutoutMode = 1;
            this.getWindow().setAttributes(attributes);
        }
        // 5126 is IMMERSIVE_STICKY | LAYOUT_FULLSCREEN | FULLSCREEN | HIDE_NAVIGATION. Older
        // releases only get FULLSCREEN (4).
        this.getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= 21 ? 5126 : 4);
        final Window window = this.getWindow();
        if (window != null) {
            // 128 is FLAG_KEEP_SCREEN_ON, so the screen stays on while the clock is shown.
            window.addFlags(128);
        }
    }

    private void applyFloatingSize() {
        // The clock bean must already hold a value; a null value throws here.
        final int digitHeight = ((FlipClockBean) this.getViewModel().getClockBean().getValue()).getDigitHeight();
        final int gapWidth = ((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth();
        // Every size option is first painted as unselected, then the switch repaints the chosen
        // one. Without this pass, a previous selection would stay highlighted.
        final int gapHeight = ((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapHeight();
        ((ThemeRectRelativeLayout) this.findView(2131230961)).setColor2(digitHeight);
        ((ThemeTextView) this.findView(2131230962)).setTextColorValue(gapWidth);
        ((ThemeRectRelativeLayout) this.findView(2131230959)).setColor2(digitHeight);
        ((ThemeTextView) this.findView(2131230960)).setTextColorValue(gapWidth);
        ((ThemeRectRelativeLayout) this.findView(2131230957)).setColor2(digitHeight);
        ((ThemeTextView) this.findView(2131230958)).setTextColorValue(gapWidth);
        ((ThemeRectRelativeLayout) this.findView(2131230965)).setColor2(digitHeight);
        ((ThemeTextView) this.findView(2131230966)).setTextColorValue(gapWidth);
        View view;
        // Case labels and the default must match the stored preference strings exactly, spelling
        // included.
        switch (PrefsKt.getString("key_floating_size", "text_size_noraml")) {
            case "text_size_small": {
                ((ThemeRectRelativeLayout) this.findView(2131230961)).setColor2(gapWidth);
                view = this.findView(2131230962);
                break;
            }
            case "text_size_noraml": {
                ((ThemeRectRelativeLayout) this.findView(2131230959)).setColor2(gapWidth);
                view = this.findView(2131230960);
                break;
            }
            case "text_size_largest": {
                ((ThemeRectRelativeLayout) this.findView(2131230965)).setColor2(gapWidth);
                view = this.findView(2131230966);
                break;
            }
            case "text_size_large": {
                ((ThemeRectRelativeLayout) this.findView(2131230957)).setColor2(gapWidth);
                view = this.findView(2131230958);
                break;
            }
            default: {
                // An unrecognised value leaves all four options in the unselected colours.
                return;
            }
        }
        ((ThemeTextView) view).setTextColorValue(gapHeight);
    }

    /**
     * Same pattern as applyFloatingSize, but for the text size options and the key_text_size
     * preference.
     */
    private void applyTextSize() {
        ((ThemeRectRelativeLayout) this.findView(2131231251)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getDigitHeight());
        ((ThemeTextView) this.findView(2131231252)).setTextColorValue(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
        ((ThemeRectRelativeLayout) this.findView(2131231249)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getDigitHeight());
        ((ThemeTextView) this.findView(2131231250)).setTextColorValue(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
        ((ThemeRectRelativeLayout) this.findView(2131231247)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getDigitHeight());
        ((ThemeTextView) this.findView(2131231248)).setTextColorValue(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
        ((ThemeRectRelativeLayout) this.findView(2131231253)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getDigitHeight());
        ((ThemeTextView) this.findView(2131231254)).setTextColorValue(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
        View view;
        switch (PrefsKt.getString("key_text_size", "text_size_noraml")) {
            case "text_size_small": {
                ((ThemeRectRelativeLayout) this.findView(2131231251)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
                view = this.findView(2131231252);
                break;
            }
            case "text_size_noraml": {
                ((ThemeRectRelativeLayout) this.findView(2131231249)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
                view = this.findView(2131231250);
                break;
            }
            case "text_size_largest": {
                ((ThemeRectRelativeLayout) this.findView(2131231253)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
                view = this.findView(2131231254);
                break;
            }
            case "text_size_large": {
                ((ThemeRectRelativeLayout) this.findView(2131231247)).setColor2(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapWidth());
                view = this.findView(2131231248);
                break;
            }
            default: {
                return;
            }
        }
        ((ThemeTextView) view).setTextColorValue(((FlipClockBean) this.getViewModel().getClockBean().getValue()).getGapHeight());
    }

    // Observer body: recolours all controls from the current clock bean.
    public static void onClockBeanChanged(FloatingClockActivity activity, FlipClockBean bean) {
        final int digitHeight = bean.getDigitHeight();
        final int gapWidth = bean.getGapWidth();
        final int gapHeight = bean.getGapHeight();
        ((ThemeCardLayout) activity.findView(2131230977)).setBorderColor(gapHeight);
        ((ThemeRectRelativeLayout) activity.findView(2131231234)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231236)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131231345)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231349)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131231262)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231263)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131231244)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231246)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131231242)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231243)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131231050)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231055)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131231048)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131231049)).setTintColor(gapWidth);
        ((ThemeTextView) activity.findView(2131231057)).setTextColorValue(gapWidth);
        ((ThemeTextView) activity.findView(2131231051)).setTextColorValue(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131230954)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131230949)).setTintColor(gapWidth);
        ((ThemeRectRelativeLayout) activity.findView(2131230952)).setColor2(digitHeight);
        ((ThemeIcon) activity.findView(2131230953)).setTintColor(gapWidth);
        ((ThemeTextView) activity.findView(2131230964)).setTextColorValue(gapWidth);
        ((ThemeTextView) activity.findView(2131230955)).setTextColorValue(gapWidth);
        ((ThemeSeekBar) activity.findView(2131230951)).setTintColor(gapWidth);
        // Size options are repainted after the general recolour so the highlighted option also
        // picks up the new colours.
        activity.applyFloatingSize();
        activity.applyTextSize();
    }

    public static void refreshClock(FloatingClockActivity activity) {
        activity.updateClock();
    }

    public static void hideControls(FloatingClockActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void onFloatingSizeChanged(FloatingClockActivity activity, String size) {
        // The size argument is ignored; the preference is read again, so it must be stored before
        // this runs.
        activity.applyFloatingSize();
    }

    // Click on the clock: restore the window flags and toggle the controls.
    public static void onClockClick(FloatingClockActivity activity, View view) {
        activity.setupWindow();
        // Toggles against the target state, so it works even when a fade has just begun.
        activity.setControlsVisible(!activity.visible);
    }

    public static void hideControlsOnTimeout(FloatingClockActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void hideControlsAfterReset(FloatingClockActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void onTextSizeChanged(FloatingClockActivity activity, String size) {
        activity.applyTextSize();
    }

    public static void reapplyWindow(FloatingClockActivity activity) {
        activity.setupWindow();
    }

    public static final void setAnimating(FloatingClockActivity activity, boolean animating) {
        // This is the only place that clears the animating flag, which re-enables show and hide
        // requests.
        activity.animating = animating;
    }

    private void updateClock() {
        ((TextView) this.findView(2131230879)).setText(DateUtils.formatDate(new Date()));
        ((TextView) this.findView(2131231387)).setText(DateUtils.getWeekName(new Date()));
        // Only one refresh is ever pending. Each call replaces the previous one and schedules the
        // next in 30 seconds.
        this.clockHandler.removeCallbacksAndMessages(null);
        this.clockHandler.postDelayed(new ClockRunnable(this, 3), 30000L);
    }

    public final void resetHideTimer() {
        // Pushes the auto-hide to 5 seconds from now, for example while the user is interacting
        // with the controls.
        this.hideHandler.removeCallbacksAndMessages(null);
        this.hideHandler.postDelayed(new ClockRunnable(this, 4), 5000L);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setupWindow();
        this.setContentView(2131427357);
        ClockService model;
        // A subclass that implements LifecycleProvider supplies its own factory; otherwise the
        // default factory is used.
        if (this instanceof LifecycleProvider) {
            model = new ViewModelProvider(this, ((LifecycleProvider) this).getViewModelFactory()).get(ClockService.class);
        } else {
            model = new ViewModelProvider(this).get(ClockService.class);
        }
        // This must be assigned before any observer or click handler reaches the model through
        // getViewModel().
        this.viewModel = model;
        this.getViewModel().getClockBean().observe(this, new ClockObserver(this, 0));
        this.getViewModel().getClockState().observe(this, new ClockObserver(this, 1));
        this.getViewModel().getTimer().observe(this, new ClockObserver(this, 2));
        this.getViewModel().getAlarm().observe(this, new ClockObserver(this, 3));
        this.getViewModel().getFocus().observe(this, new ClockObserver(this, 4));
        this.getViewModel().getAlarmDetail().observe(this, ToggleObserver.stringObserver);
        this.getViewModel().getAlarmEnabled().observe(this, ToggleObserver.integerObserver);
        this.getViewModel().getStopwatch().observe(this, new ClockObserver(this, 5));
        ((ImageMaskView) this.findView(2131230815)).setOnClickListener(new SettingClickListener(this, 0));
        // Hides the controls 5 seconds after launch.
        this.hideHandler.postDelayed(new ClockRunnable(this, 1), 5000L);
        // Shows the date and weekday immediately instead of waiting for the first 30-second tick.
        this.updateClock();
        this.getViewModel().getClockBean().observe(this, new ClockObserver(this, 8));
        ((ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 11, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 10, (ThemeRectRelativeLayout) this.findView(2131231234), 2131231345), 2131231262)).setOnClickListener(new SettingClickListener(this, 12));
        this.getViewModel().getFocus().observe(this, new ClockObserver(this, 7));
        ((ThemeSwitch) ThemeClickBinder.bindClick(this, 2, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 1, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 9, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 8, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 7, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 6, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 5, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 4, (ThemeRectRelativeLayout) this.findView(2131231244), 2131231242), 2131231251), 2131231249), 2131231247), 2131231253), 2131231050), 2131231048), 2131231056)).setOnClickListener(new SettingClickListener(this, 3));
        this.getViewModel().getStopwatch().observe(this, new ClockObserver(this, 6));
        this.getViewModel().getAlarmDetail().observe(this, new ClockObserver(this, 9));
        ((ThemeSwitch) ThemeClickBinder.bindClick(this, 14, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 13, (ThemeRectRelativeLayout) this.findView(2131230954), 2131230952), 2131230963)).setChecked(FloatingClock.INSTANCE.isShowing());
        ((ThemeSwitch) this.findView(2131230963)).setOnClickListener(new SettingClickListener(this, 15));
        ((ThemeSeekBar) ThemeClickBinder.bindClick(this, 19, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 18, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 17, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 16, (ThemeRectRelativeLayout) this.findView(2131230961), 2131230959), 2131230957), 2131230965), 2131230951)).setProgress(PrefsKt.getInt("key_floating_alpha", 70));
        ((ThemeSeekBar) this.findView(2131230951)).setOnSeekBarChangeListener(new ProgressListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first one.
        this.getViewModel().refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Playback resumes only if something was playing when the activity last stopped.
        if (PrefsKt.getBoolean("last_playing", false)) {
            SoundPlayerManager.playEnabledSounds();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The playing state is saved before pausing, because after pauseAll isAnyPlaying would
        // report false.
        PrefsKt.putBoolean("last_playing", SoundPlayerManager.isAnyPlaying());
        SoundPlayerManager.pauseAll();
    }

    @Override
    protected void onDestroy() {
        // The clock refresh reposts itself, so it ends only here.
        this.clockHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        // Runs half a second after every focus change. Nothing cancels earlier posts, so rapid
        // focus changes queue several runs.
        this.focusHandler.postDelayed(new ClockRunnable(this, 0), 500L);
    }

    @Override
    public void applyTheme() {
    }

    // Looks a view up once and keeps it for later calls.
    public View findView(final int n) {
        // Lookups are cached by view id. A null result is not cached, so a missing view is looked
        // up again on every call.
        View view = this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            if (view != null) {
                this.viewCache.put(n, view);
            }
        }
        return view;
    }

    public final ClockService getViewModel() {
        return this.viewModel;
    }
}
