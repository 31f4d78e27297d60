/*
 * Clears the busy flag of a sheet activity or a swipe layout when an animator finishes, so that a
 * later open, dismiss or drag can start. kind is fixed by the constructor used, and it decides the
 * target's type and whether the activity also finishes.
 */
package app.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorEndListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        // kind 0 follows the opening animation and kind 1 the dismiss animation, so only kind 1
        // closes the activity. Kind 2 is set only by the layout constructor and lands in default.
        switch (kind) {
            case 0:
                ((BaseSheetActivity) target).animating = false;
                break;
            case 1:
                BaseSheetActivity sheet = (BaseSheetActivity) target;
                sheet.animating = false;
                sheet.finish();
                break;
            default:
                ((SwipeDismissLayout) target).animating = false;

        }
    }

    public final int kind;
    final Object target;

    /**
     * Every branch stores the same target, so kind alone changes what onAnimationEnd does.
     */
    public AnimatorEndListener(BaseSheetActivity target, int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 0:
                this.target = target;
                break;
            case 1:
                this.target = target;
                break;
            default:
                this.target = target;
        }
    }

    public AnimatorEndListener(SwipeDismissLayout target) {
        super();
        kind = 2;
        this.target = target;
    }
}
