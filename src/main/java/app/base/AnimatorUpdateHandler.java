/*
 * Handles per-frame updates for two animations. One is the sheet's opening slide, where the panel
 * rises and the backdrop fades in. The other is a progress bar, whose work is handed to
 * ThemeProgressbar.updateAnimation. The constructor used fixes kind and the target's type.
 */
package app.base;

import android.animation.ValueAnimator;
import android.view.View;

import com.caldazo.walkr.theme.ThemeProgressbar;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                BaseSheetActivity sheet = (BaseSheetActivity) target;
                // Before layout the panel's height is 0. Such frames are skipped, so the sheet
                // stays hidden and unmoved until a frame arrives after measurement.
                if (sheet.secondaryButton.getHeight() == 0) {
                    return;
                }
                float progress = (float) animation.getAnimatedValue();
                // For example, a height of 600 at progress 0.25 gives a translation of 450. The
                // panel starts a full height below its place at 0 and rests at 1, while the
                // backdrop alpha follows progress.
                sheet.secondaryButton.setTranslationY(sheet.secondaryButton.getHeight() * (1f - progress));
                sheet.closeButton.setAlpha(progress);
                // BaseSheetActivity.onCreate inflates the sheet INVISIBLE, and the first measured
                // frame reveals it, so the sheet is never seen at rest before it slides.
                if (sheet.sheetView.getVisibility() != View.VISIBLE) {
                    sheet.sheetView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                ThemeProgressbar.updateAnimation((ThemeProgressbar) target, animation);
        }
    }

    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(BaseSheetActivity target) {
        kind = 0;
        this.target = target;
    }

    public AnimatorUpdateHandler(ThemeProgressbar target) {
        kind = 1;
        this.target = target;
    }
}
