/*
 * Abstract activity that shows a bottom sheet over a transparent, edge-to-edge window. onCreate
 * themes the system bars, inflates the subclass sheet hidden, wires its backdrop and panel to one
 * click listener, wraps it in a SwipeDismissLayout and runs a 400 ms slide-in. Back, a backdrop
 * click passed to handleClick, or a long drag calls dismiss, which runs a 400 ms slide-out that
 * finishes the activity. The animating flag is shared with the animator listeners, so an open or
 * dismiss request is ignored while either animation runs.
 */
package app.base;

import com.caldazo.cat.R;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import app.cute.HomeClickListener;
import app.dialog.ThemeAware;
import app.util.ScreenUtils;
import app.util.ViewUtils;

import com.caldazo.walkr.theme.ThemeManager;
import android.view.WindowManager;

public abstract class BaseSheetActivity extends FragmentActivity implements ThemeAware {

    protected SwipeDismissLayout swipeLayout;
    /**
     * Holds the R.id.sheet_backdrop view; its alpha carries the backdrop fade.
     */
    protected View closeButton;
    /**
     * Holds R.id.sheet_panel, the view that every animation and drag translates vertically.
     */
    protected View secondaryButton;
    protected View sheetView;
    /**
     * Set when the open or dismiss animation starts and cleared by AnimatorEndListener when it
     * ends.
     */
    protected boolean animating = false;

    protected abstract int getSheetLayoutId();

    protected abstract void setupContent();

    private final View.OnClickListener clickListener = new HomeClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeManager.getInstance().register(this);

        // Lollipop and later draw behind a fully transparent status bar (color 0); older versions
        // only add FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window = this.getWindow();
            View view = window.getDecorView();
            View decorView = this.getWindow().getDecorView();
            view.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window = this.getWindow();
            window.setStatusBarColor(0);
        } else {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The navigation bar takes the card color. Light-style bar icons are turned on only when
        // the theme is not dark.
        ViewUtils.setNavBarColor(this, ThemeManager.getInstance().getCardColor());
        if (!ThemeManager.getInstance().isDarkMode()) {
            ScreenUtils.enableLightStatusBar(this);
            ViewUtils.enableLightNavBar(this);
        } else {
            ScreenUtils.disableLightStatusBar(this);
            ViewUtils.disableLightNavBar(this);
        }

        // Stays hidden until AnimatorUpdateHandler's first measured frame, so the sheet is never
        // seen at rest before the slide-in.
        this.sheetView = ViewUtils.inflateView(this, this.getSheetLayoutId());
        this.sheetView.setVisibility(View.INVISIBLE);
        this.closeButton = this.sheetView.findViewById(R.id.sheet_backdrop);
        this.closeButton.setOnClickListener(this.clickListener);
        this.secondaryButton = this.sheetView.findViewById(R.id.sheet_panel);
        View panel = this.secondaryButton;
        // Setting a listener makes the panel clickable, so it consumes its own taps; handleClick
        // ignores the panel's id.
        panel.setOnClickListener(this.clickListener);
        this.swipeLayout = new SwipeDismissLayout(this, this);
        this.swipeLayout.addView(this.sheetView);
        this.setContentView(this.swipeLayout);
        // setupContent runs after the content view is set, so subclasses can look up views in
        // sheetView.
        this.setupContent();
        if (!this.animating) {
            this.animating = true;
            // Animates from 0 to 1. AnimatorUpdateHandler maps this to the panel rising and the
            // backdrop fading in, and AnimatorEndListener kind 0 clears animating.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(400L);
            animator.addUpdateListener(new AnimatorUpdateHandler(this));
            animator.addListener(new AnimatorEndListener(this, 0));
            animator.start();
        }

    }

    @Override
    public void onBackPressed() {
        // Back always uses the animated dismiss with no drag offset, and a press during an
        // animation is dropped.
        this.dismiss(0);
    }

    /**
     * Only the view with id R.id.sheet_backdrop, closeButton, dismisses; other ids do nothing.
     */
    public static void handleClick(BaseSheetActivity sheet, View view) {
        if (view.getId() == R.id.sheet_backdrop) {
            sheet.dismiss(0);
        }

    }

    /**
     * peekHeight is the panel's current drag offset in pixels, or 0 when it was not dragged. The
     * slide-out starts there, animating from 1 to 0 through SheetSlideListener.
     * AnimatorEndListener kind 1 then finishes the activity, and a call made while animating does
     * nothing.
     */
    final void dismiss(final int peekHeight) {
        if (!this.animating) {
            this.animating = true;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(400L);
            animator.addUpdateListener(new SheetSlideListener(this, peekHeight));
            animator.addListener(new AnimatorEndListener(this, 1));
            animator.start();
        }

    }
}
