/*
 * Frame layout around the sheet that turns a downward drag into a panel translation.
 * onInterceptTouchEvent keeps a copy of each down event and claims the gesture once the finger
 * moves further down than the touch slop, unless the panel can still scroll up. onTouchEvent then
 * moves the panel with the finger. On release it either calls the activity's dismiss with the drag
 * distance or animates the panel back. While that return animation runs, the animating flag makes
 * touches go unhandled until AnimatorEndListener clears it.
 */
package app.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import app.util.ViewUtils;

// Lets the sheet panel be dragged down; a long enough drag dismisses it
class SwipeDismissLayout extends FrameLayout {

    private float touchSlop;
    private MotionEvent downEvent;
    /**
     * Drag distance in pixels, converted from 120dp, beyond which a release dismisses the sheet.
     */
    private int dismissThreshold;
    boolean animating;

    final BaseSheetActivity sheet;

    public SwipeDismissLayout(BaseSheetActivity sheet, Context context) {
        super(context, null, 0);
        this.sheet = sheet;

        this.touchSlop = (float) ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.dismissThreshold = ViewUtils.dpToPx(120.0F,
                this.getContext());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // If the panel has content above its scroll position, the drag is left to the panel's own
        // scrolling.
        if (this.sheet.secondaryButton.canScrollVertically(-1)) {
            return false;
        } else {
            int action = event.getAction();
            // MotionEvent codes: 0 is down and 2 is move.
            if (action != 0) {
                if (action == 2 && this.downEvent != null) {
                    float dragDistance = event.getRawY() - this.downEvent.getRawY();
                    // Only downward movement past the slop is claimed; upward moves and small
                    // jitter stay with the children.
                    if (dragDistance > this.touchSlop) {
                        return true;
                    }
                }
            } else {
                // A copy is kept because the framework reuses the passed event after dispatch. The
                // copy of the previous gesture goes back to the pool.
                if (this.downEvent != null) {
                    this.downEvent.recycle();
                }
                this.downEvent = MotionEvent.obtain(event);
            }

            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.animating) {
            return false;
        } else {
            int action = event.getAction();
            float translationY;
            // 1 is up and 2 is move.
            if (action != 1) {
                if (action == 2) {
                    int height = sheet.secondaryButton.getHeight();
                    // The offset is clamped between 0 and the panel height. For example, with a
                    // height of 600, a finger 700 px below the down point gives 600, and upward
                    // movement gives 0.
                    translationY = event.getRawY() - this.downEvent.getRawY();
                    if (translationY < 0.0F) {
                        translationY = 0.0F;
                    } else {
                        float maxTranslation = (float) height;
                        if (translationY > maxTranslation) {
                            translationY = maxTranslation;
                        }
                    }

                    this.sheet.secondaryButton.setTranslationY(translationY);
                    return true;
                }
                // A cancel (3) reaches the release logic like an up, so an interrupted drag still
                // ends in a dismiss or a return. Other actions are consumed with no effect.
                if (action != 3) {
                    return true;
                }
            }

            // Released: dismiss past the threshold, otherwise animate back into place
            if (event.getRawY() - this.downEvent.getRawY() > this.dismissThreshold) {
                // The drag distance becomes the slide-out's starting offset, so SheetSlideListener
                // continues from about where the finger left the panel.
                this.sheet.dismiss((int) (event.getRawY() - this.downEvent.getRawY()));
            } else if (!this.animating) {
                // Starts from the translation set by the last move. PeekAnimatorListener scales it
                // down to 0 over 300 ms.
                translationY = sheet.secondaryButton.getTranslationY();
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new PeekAnimatorListener(this, translationY));
                animator.addListener(new AnimatorEndListener(this));
                animator.start();
                // AnimatorEndListener, built with this layout, clears the flag when the return
                // finishes.
                this.animating = true;
            }

            return true;
        }
    }
}
