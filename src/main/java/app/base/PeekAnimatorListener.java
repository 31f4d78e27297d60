/*
 * Per-frame listener that eases the sheet panel back to rest from where a drag ended. It scales
 * startOffset by one minus the animated value.
 */
package app.base;

import android.animation.ValueAnimator;

// Moves the panel back from its drag offset to the resting position
public final class PeekAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // For example, a startOffset of 90 gives 45 at value 0.5 and reaches 0 at value 1.
        float translationY = (1.0F - (Float) animation.getAnimatedValue()) * this.startOffset;
        this.owner.sheet.secondaryButton.setTranslationY(translationY);
    }

    public final SwipeDismissLayout owner;

    public final float startOffset;
    public PeekAnimatorListener(SwipeDismissLayout owner, float startOffset) {
        this.owner = owner;
        this.startOffset = startOffset;
    }

}
