/*
 * Shows or hides the clock control card around an animation and clears the owner's animating flag
 * when it ends. When the animation starts, the card is made visible so it can be seen while it
 * animates. When it ends with `visible` true, the card stays shown. Otherwise the card becomes
 * invisible, the top bar is shown, and its three sub-bars (clock font size, font size, alarm) are
 * set to GONE.
 */
package app.clock.ui;

import com.caldazo.cat.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

import com.caldazo.walkr.theme.ThemeCardLayout;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    final FloatingClockActivity owner;
    final boolean visible;

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        if (visible) {
            ((ThemeCardLayout) owner.findView(R.id.clock_control_card)).setVisibility(View.VISIBLE);
        } else {
            ((ThemeCardLayout) owner.findView(R.id.clock_control_card)).setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the card's space in the layout after the hide
            // animation.
            FloatingClockActivity activity = owner;
            ((LinearLayout) activity.findView(R.id.top_bar)).setVisibility(View.VISIBLE);
            ((LinearLayout) activity.findView(R.id.top_bar_clock_font_size)).setVisibility(View.GONE);
            ((LinearLayout) activity.findView(R.id.top_bar_font_size)).setVisibility(View.GONE);
            ((LinearLayout) activity.findView(R.id.top_bar_alarm)).setVisibility(View.GONE);
        }
        // Reached on both branches, so the flag is cleared at the end of every animation.
        FloatingClockActivity.setAnimating(owner, false);
    }

    AnimationEndListener(FloatingClockActivity owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    /**
     * Runs before onAnimationEnd, so a hiding card stays visible for the whole animation and
     * disappears only at its end.
     */
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((ThemeCardLayout) owner.findView(R.id.clock_control_card)).setVisibility(View.VISIBLE);
    }
}
