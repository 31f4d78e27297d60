/*
 * Keeps a ThemeProgressbar in step with its animation's end state: when the animation ends the
 * listener recomputes the bar's rectangles and requests a redraw, and when it is cancelled it only
 * recomputes them.
 */
package com.caldazo.walkr.theme;

import android.animation.Animator;

class ProgressbarAnimatorListener implements Animator.AnimatorListener {
    final ThemeProgressbar progressbar;

    ProgressbarAnimatorListener(ThemeProgressbar progressbar) {
        this.progressbar = progressbar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        progressbar.updateRects();
        progressbar.invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        progressbar.updateRects();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
