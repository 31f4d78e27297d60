/*
 * Per-frame listener for the dismiss animation, which BaseSheetActivity.dismiss runs from 1 to 0.
 */
package app.base;

import android.animation.ValueAnimator;
import android.view.View;

// Slides the panel down from the drag offset while fading the backdrop out
public final class SheetSlideListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        View panel = this.sheet.secondaryButton;
        // Moves from peekHeight at progress 1 to the full panel height at 0. For example, a height
        // of 600 with peekHeight 200 gives 200, then 400 at 0.5, then 600. The backdrop alpha
        // follows progress down to 0.
        panel.setTranslationY((1.0F - progress) * (panel.getHeight() - this.peekHeight) + this.peekHeight);
        this.sheet.closeButton.setAlpha(progress);
    }

    public final BaseSheetActivity sheet;
    public final int peekHeight;

    public SheetSlideListener(BaseSheetActivity sheet, int peekHeight) {
        this.sheet = sheet;
        this.peekHeight = peekHeight;
    }
}
