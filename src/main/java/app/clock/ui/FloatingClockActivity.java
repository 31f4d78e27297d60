/*
 * A full-screen clock screen that shows the date and weekday, with a control card that fades in
 * and out and whose buttons are recoloured from the view model's clock bean. onCreate sets the
 * window flags, gets a ClockService through ViewModelProvider, observes its LiveData values and
 * wires the click and seek listeners. The visible and animating flags gate every fade: the hide
 * handler auto-hides the card five seconds after it is shown, and the clock handler reschedules
 * the date refresh every 30 seconds until onDestroy. Sound playback is paused on stop and resumed
 * on start if it was playing. The public static methods take the activity as an argument and reach
 * its private steps.
 */
package app.clock.ui;

import com.caldazo.cat.R;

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
    /**
     * Maps a view id to its view and is filled by findView; nothing here clears it, so entries
     * last as long as the activity.
     */
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ClockService viewModel;
    private Handler focusHandler;
    /**
     * Holds the pending auto-hide runnable; setControlsVisible and resetHideTimer clear it before
     * posting, so the countdown restarts instead of stacking.
     */
    private Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Carries only the self-rescheduling date refresh posted by updateClock.
     */
    private Handler clockHandler = new Handler(Looper.getMainLooper());
    /**
     * This is the target state, not the finished state; it flips when a fade starts, so a toggle
     * made during a fade reads the new value.
     */
    private boolean visible;
    /**
     * Set true when a fade starts; setAnimating is the only other writer, and while it stays true
     * setControlsVisible ignores every call.
     */
    private boolean animating;

    /**
     * The handlers use the main looper, so posted runnables run on the UI thread. visible starts
     * true, so a request to show is ignored until a hide has run.
     */
    public FloatingClockActivity() {
        this.focusHandler = new Handler(Looper.getMainLooper());
        this.visible = true;
    }

    /**
     * Example: visible=true, animating=false, show=false clears the hide timer, sets visible=false
     * and animating=true, and fades alpha from 1 to 0 over 500 ms with no new timer. With
     * show=true the alpha runs from 0 to 1 and a hide is queued. A call with the current state, or
     * any call during a fade, returns at once.
     */
    private void setControlsVisible(boolean show) {
        if (show == this.visible || this.animating) {
            return;
        }
        // Dropping the old timer first stops an earlier countdown from firing during this fade or
        // right after the card is shown again.
        this.hideHandler.removeCallbacksAndMessages(null);
        this.visible = show;
        this.animating = true;
        final ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat((ThemeCardLayout) this.findView(R.id.clock_control_card), "alpha", new float[] { show ? 0.0f : 1.0f, show ? 1.0f : 0.0f });
        fadeAnimator.setDuration(500L);
        // The listener receives the target state of this fade.
        fadeAnimator.addListener(new AnimationEndListener(this, show));
        fadeAnimator.start();
        if (show) {
            // The five seconds count from the start of the fade, so the 500 ms fade-in uses part
            // of that time.
            this.hideHandler.postDelayed(new ClockRunnable(this, 2), 5000L);
        }
    }

    /**
     * Called again on clicks and through reapplyWindow, so the immersive flags can be restored
     * after the system bars have been revealed.
     */
    private void setupWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            // Mode 1 is the short-edges cutout mode, which lets content extend into a display
            // cutout on the short edges.
            attributes.layoutInDisplayCutoutMode = 1;
            this.getWindow().setAttributes(attributes);
        }
        // Older releases only get FULLSCREEN.
        this.getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                : View.SYSTEM_UI_FLAG_FULLSCREEN);
        final Window window = this.getWindow();
        if (window != null) {
            // The screen stays on while the clock is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void applyFloatingSize() {
        // The clock bean's getValue() is dereferenced without a check, so the LiveData must hold a
        // bean before this runs.
        final int backgroundColor = this.getViewModel().getClockBean().getValue().getBackgroundColor();
        final int textColor = this.getViewModel().getClockBean().getValue().getTextColor();
        final int cardColor = this.getViewModel().getClockBean().getValue().getCardColor();
        ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_small)).setColor(backgroundColor);
        ((ThemeTextView) this.findView(R.id.floating_size_small_label)).setTextColorValue(textColor);
        ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_normal)).setColor(backgroundColor);
        ((ThemeTextView) this.findView(R.id.floating_size_normal_label)).setTextColorValue(textColor);
        ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_large)).setColor(backgroundColor);
        ((ThemeTextView) this.findView(R.id.floating_size_large_label)).setTextColorValue(textColor);
        ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_largest)).setColor(backgroundColor);
        ((ThemeTextView) this.findView(R.id.floating_size_largest_label)).setTextColorValue(textColor);
        // All four chips were first painted unselected: chip in the background colour, label in
        // the text colour. The selected chip is then inverted, with the chip in the text colour
        // and the label in the card colour. Example: "text_size_large" paints floating_size_large
        // in textColor and its label in cardColor.
        View view;
        // The default is spelled like the case label below, so a missing preference highlights the
        // normal chip; a stored value must match a label exactly.
        switch (PrefsKt.getString("key_floating_size", "text_size_noraml")) {
            case "text_size_small": {
                ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_small)).setColor(textColor);
                view = this.findView(R.id.floating_size_small_label);
                break;
            }
            case "text_size_noraml": {
                ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_normal)).setColor(textColor);
                view = this.findView(R.id.floating_size_normal_label);
                break;
            }
            case "text_size_largest": {
                ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_largest)).setColor(textColor);
                view = this.findView(R.id.floating_size_largest_label);
                break;
            }
            case "text_size_large": {
                ((ThemeRectRelativeLayout) this.findView(R.id.floating_size_large)).setColor(textColor);
                view = this.findView(R.id.floating_size_large_label);
                break;
            }
            default: {
                // An unknown preference value leaves every chip in the unselected colours.
                return;
            }
        }
        ((ThemeTextView) view).setTextColorValue(cardColor);
    }

    /**
     * Uses the same scheme as applyFloatingSize for the text-size chips and key_text_size, but
     * reads the bean again for each colour, so every read needs a non-null value.
     */
    private void applyTextSize() {
        ((ThemeRectRelativeLayout) this.findView(R.id.text_size_small)).setColor(this.getViewModel().getClockBean().getValue().getBackgroundColor());
        ((ThemeTextView) this.findView(R.id.text_size_small_label)).setTextColorValue(this.getViewModel().getClockBean().getValue().getTextColor());
        ((ThemeRectRelativeLayout) this.findView(R.id.text_size_normal)).setColor(this.getViewModel().getClockBean().getValue().getBackgroundColor());
        ((ThemeTextView) this.findView(R.id.text_size_normal_label)).setTextColorValue(this.getViewModel().getClockBean().getValue().getTextColor());
        ((ThemeRectRelativeLayout) this.findView(R.id.text_size_large)).setColor(this.getViewModel().getClockBean().getValue().getBackgroundColor());
        ((ThemeTextView) this.findView(R.id.text_size_large_label)).setTextColorValue(this.getViewModel().getClockBean().getValue().getTextColor());
        ((ThemeRectRelativeLayout) this.findView(R.id.text_size_largest)).setColor(this.getViewModel().getClockBean().getValue().getBackgroundColor());
        ((ThemeTextView) this.findView(R.id.text_size_largest_label)).setTextColorValue(this.getViewModel().getClockBean().getValue().getTextColor());
        View view;
        // A missing key falls back to the normal chip, as the floating-size row does.
        switch (PrefsKt.getString("key_text_size", "text_size_noraml")) {
            case "text_size_small": {
                ((ThemeRectRelativeLayout) this.findView(R.id.text_size_small)).setColor(this.getViewModel().getClockBean().getValue().getTextColor());
                view = this.findView(R.id.text_size_small_label);
                break;
            }
            case "text_size_noraml": {
                ((ThemeRectRelativeLayout) this.findView(R.id.text_size_normal)).setColor(this.getViewModel().getClockBean().getValue().getTextColor());
                view = this.findView(R.id.text_size_normal_label);
                break;
            }
            case "text_size_largest": {
                ((ThemeRectRelativeLayout) this.findView(R.id.text_size_largest)).setColor(this.getViewModel().getClockBean().getValue().getTextColor());
                view = this.findView(R.id.text_size_largest_label);
                break;
            }
            case "text_size_large": {
                ((ThemeRectRelativeLayout) this.findView(R.id.text_size_large)).setColor(this.getViewModel().getClockBean().getValue().getTextColor());
                view = this.findView(R.id.text_size_large_label);
                break;
            }
            default: {
                return;
            }
        }
        ((ThemeTextView) view).setTextColorValue(this.getViewModel().getClockBean().getValue().getCardColor());
    }

    // Observer body: recolours all controls from the current clock bean.
    public static void onClockBeanChanged(FloatingClockActivity activity, FlipClockBean bean) {
        // The colours are read once from the delivered bean. Button backgrounds take the
        // background colour, icons take the text colour, and the card border takes the card
        // colour.
        final int backgroundColor = bean.getBackgroundColor();
        final int textColor = bean.getTextColor();
        final int cardColor = bean.getCardColor();
        ((ThemeCardLayout) activity.findView(R.id.clock_control_card)).setBorderColor(cardColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_settings)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_settings_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_themes)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_themes_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_sound)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_sound_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_text_size)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_text_size_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_text_size_back)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_text_size_back_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_style)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_style_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_style_back)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_style_back_icon)).setTintColor(textColor);
        ((ThemeTextView) activity.findView(R.id.style_switch_label)).setTextColorValue(textColor);
        ((ThemeTextView) activity.findView(R.id.style_bar_title)).setTextColorValue(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_floating)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_floating_icon)).setTintColor(textColor);
        ((ThemeRectRelativeLayout) activity.findView(R.id.btn_floating_back)).setColor(backgroundColor);
        ((ThemeIcon) activity.findView(R.id.btn_floating_back_icon)).setTintColor(textColor);
        ((ThemeTextView) activity.findView(R.id.floating_switch_label)).setTextColorValue(textColor);
        ((ThemeTextView) activity.findView(R.id.floating_alpha_label)).setTextColorValue(textColor);
        ((ThemeSeekBar) activity.findView(R.id.seek_floating_alpha)).setTintColor(textColor);
        // The two chip rows are redrawn through the helpers because their selection also depends
        // on saved preferences. The helpers read the view model's bean rather than the bean passed
        // in.
        activity.applyFloatingSize();
        activity.applyTextSize();
    }

    public static void refreshClock(FloatingClockActivity activity) {
        activity.updateClock();
    }

    public static void hideControls(FloatingClockActivity activity) {
        activity.setControlsVisible(false);
    }

    /**
     * The size argument is ignored, and the helper reads the stored preference again, so the new
     * value must be saved before this is called.
     */
    public static void onFloatingSizeChanged(FloatingClockActivity activity, String size) {
        activity.applyFloatingSize();
    }

    // Click on the clock: restore the window flags and toggle the controls.
    public static void onClockClick(FloatingClockActivity activity, View view) {
        // The window flags are restored first, and then the card is toggled from its target state;
        // the toggle is dropped while a fade runs.
        activity.setupWindow();
        activity.setControlsVisible(!activity.visible);
    }

    /**
     * Same effect as hideControls and hideControlsAfterReset; if the card is already hidden the
     * call does nothing.
     */
    public static void hideControlsOnTimeout(FloatingClockActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void hideControlsAfterReset(FloatingClockActivity activity) {
        activity.setControlsVisible(false);
    }

    /**
     * As with onFloatingSizeChanged, the argument is unused and the preference is read again.
     */
    public static void onTextSizeChanged(FloatingClockActivity activity, String size) {
        activity.applyTextSize();
    }

    public static void reapplyWindow(FloatingClockActivity activity) {
        activity.setupWindow();
    }

    /**
     * If this is never set back to false after a fade, setControlsVisible rejects all later calls.
     */
    public static final void setAnimating(FloatingClockActivity activity, boolean animating) {
        activity.animating = animating;
    }

    /**
     * Writes the date and weekday for the current time, then schedules the next refresh.
     */
    private void updateClock() {
        ((TextView) this.findView(R.id.clock_date)).setText(DateUtils.formatDate(new Date()));
        ((TextView) this.findView(R.id.clock_week)).setText(DateUtils.getWeekName(new Date()));
        // Clearing first means repeated calls leave a single pending refresh rather than several
        // loops.
        this.clockHandler.removeCallbacksAndMessages(null);
        // With a 30-second period, the date can lag up to 30 seconds after midnight.
        this.clockHandler.postDelayed(new ClockRunnable(this, 3), 30000L);
    }

    /**
     * Does not check visible; if the card is already hidden, the hide that fires finds the state
     * matching and returns.
     */
    public final void resetHideTimer() {
        this.hideHandler.removeCallbacksAndMessages(null);
        this.hideHandler.postDelayed(new ClockRunnable(this, 4), 5000L);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Window flags are set on the decor view before the layout is inflated.
        this.setupWindow();
        // Must come before any findView call; an earlier lookup returns null, and null is not
        // cached, so it would be retried.
        this.setContentView(R.layout.activity_clock);
        ClockService model;
        // A LifecycleProvider supplies its own factory; otherwise the default provider creates the
        // ClockService.
        if (this instanceof LifecycleProvider) {
            model = new ViewModelProvider(this, ((LifecycleProvider) this).getViewModelFactory()).get(ClockService.class);
        } else {
            model = new ViewModelProvider(this).get(ClockService.class);
        }
        this.viewModel = model;
        // Observers are told apart by their integer tag. The clock bean is also observed later
        // with tag 8, so each bean change reaches two observers.
        this.getViewModel().getClockBean().observe(this, new ClockObserver(this, 0));
        this.getViewModel().getDateShown().observe(this, new ClockObserver(this, 1));
        this.getViewModel().getWeekShown().observe(this, new ClockObserver(this, 2));
        this.getViewModel().getSecondShown().observe(this, new ClockObserver(this, 3));
        this.getViewModel().getTextSize().observe(this, new ClockObserver(this, 4));
        // These two observers are shared static instances rather than per-activity objects.
        this.getViewModel().getFloatingSize().observe(this, ToggleObserver.stringObserver);
        this.getViewModel().getFloatingAlpha().observe(this, ToggleObserver.integerObserver);
        this.getViewModel().getFlatStyle().observe(this, new ClockObserver(this, 5));
        ((ImageMaskView) this.findView(R.id.clock_mask)).setOnClickListener(new SettingClickListener(this, 0));
        // The first auto-hide is queued here because visible starts true.
        this.hideHandler.postDelayed(new ClockRunnable(this, 1), 5000L);
        // Starts the 30-second refresh loop that only onDestroy stops.
        this.updateClock();
        this.getViewModel().getClockBean().observe(this, new ClockObserver(this, 8));
        ((ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 11, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 10, (ThemeRectRelativeLayout) this.findView(R.id.btn_settings), R.id.btn_themes), R.id.btn_sound)).setOnClickListener(new SettingClickListener(this, 12));
        this.getViewModel().getTextSize().observe(this, new ClockObserver(this, 7));
        ((ThemeSwitch) ThemeClickBinder.bindClick(this, 2, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 1, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 9, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 8, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 7, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 6, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 5, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 4, (ThemeRectRelativeLayout) this.findView(R.id.btn_text_size), R.id.btn_text_size_back), R.id.text_size_small), R.id.text_size_normal), R.id.text_size_large), R.id.text_size_largest), R.id.btn_style), R.id.btn_style_back), R.id.switch_card_style)).setOnClickListener(new SettingClickListener(this, 3));
        this.getViewModel().getFlatStyle().observe(this, new ClockObserver(this, 6));
        this.getViewModel().getFloatingSize().observe(this, new ClockObserver(this, 9));
        ((ThemeSwitch) ThemeClickBinder.bindClick(this, 14, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 13, (ThemeRectRelativeLayout) this.findView(R.id.btn_floating), R.id.btn_floating_back), R.id.switch_floating_clock)).setChecked(FloatingClock.INSTANCE.isShowing());
        ((ThemeSwitch) this.findView(R.id.switch_floating_clock)).setOnClickListener(new SettingClickListener(this, 15));
        ((ThemeSeekBar) ThemeClickBinder.bindClick(this, 19, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 18, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 17, (ThemeRectRelativeLayout) ThemeClickBinder.bindClick(this, 16, (ThemeRectRelativeLayout) this.findView(R.id.floating_size_small), R.id.floating_size_normal), R.id.floating_size_large), R.id.floating_size_largest), R.id.seek_floating_alpha)).setProgress(PrefsKt.getInt("key_floating_alpha", 70));
        ((ThemeSeekBar) this.findView(R.id.seek_floating_alpha)).setOnSeekBarChangeListener(new ProgressListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getViewModel().refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes sounds only if they were playing at the last onStop.
        if (PrefsKt.getBoolean("last_playing", false)) {
            SoundPlayerManager.playEnabledSounds();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag must be saved before pauseAll; read afterwards, isAnyPlaying would report the
        // paused state.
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
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change, gained or lost, posts a runnable 500 ms later. Nothing removes
        // earlier posts, so rapid changes queue several.
        this.focusHandler.postDelayed(new ClockRunnable(this, 0), 500L);
    }

    @Override
    public void applyTheme() {
    }

    // Looks a view up once and keeps it for later calls.
    public View findView(final int id) {
        // Only the first lookup of an id calls findViewById; a null result is not stored, so later
        // calls try again.
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Returns null until onCreate assigns the model.
     */
    public final ClockService getViewModel() {
        return this.viewModel;
    }
}
