package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.B_2;

import dismiss.DismissListener;
import drag.ViewDragCallback;

/**
 * Handles horizontal drags for SwipeDismissBehavior. The view stays within one width of where the
 * drag began, fades as it moves, and on release is either flung off or snapped back.
 */
class b_2 extends ViewDragCallback {
    /**
     * -1 means no pointer is captured, and tryCaptureView then accepts any pointer.
     */
    private int activePointerId = -1;
    private int initialLeft;
    final SwipeDismissBehavior behavior;

    b_2(SwipeDismissBehavior behavior) {
        super(2);
        this.behavior = behavior;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        int min;
        int max;
        int unused = B_2.f;
        boolean isRtl = child.getLayoutDirection() == 1;
        // A value of 0 allows movement only toward the end side, 1 only toward the start side, and
        // any other value allows both. With direction 0 in LTR, initialLeft 0 and width 300, left
        // is held to [0, 300].
        int direction = this.behavior.d;
        if (direction == 0) {
            if (isRtl) {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            } else {
                min = this.initialLeft;
                max = child.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.initialLeft - child.getWidth();
            max = this.initialLeft + child.getWidth();
        } else if (isRtl) {
            min = this.initialLeft;
            max = child.getWidth() + min;
        } else {
            min = this.initialLeft - child.getWidth();
            max = this.initialLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Keeping the current top means the view never moves vertically.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public void onViewCaptured(View capturedChild, int pointerId) {
        this.activePointerId = pointerId;
        // Clamping and the dismiss distance are measured from this captured left. The parent is
        // told not to intercept, so it cannot take over the gesture mid-drag.
        this.initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        DismissListener listener = this.behavior.b;
        if (listener != null) {
            listener.onDragStateChanged(state);
        }
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // The view is fully opaque up to initialLeft + f·width and transparent from initialLeft +
        // g·width, fading linearly in between. With width 200, f 0.1 and g 0.6, alpha is 1 up to
        // 20, 0.5 at 70 and 0 from 120. Offsets left of the start keep alpha 1.
        float min = ((float) this.initialLeft) + (this.behavior.f * ((float) child.getWidth()));
        float width = ((float) this.initialLeft) + (this.behavior.g * ((float) child.getWidth()));
        float x = (float) left;
        if (x <= min) {
            child.setAlpha(1.0f);
        } else if (x >= width) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(SwipeDismissBehavior.t(0.0f, 1.0f - ((x - min) / (width - min)), 1.0f));
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        boolean shouldDismiss;
        int targetLeft;
        this.activePointerId = -1;
        int width = child.getWidth();
        // With a nonzero velocity, the fling direction alone decides. Without one, the view must
        // have moved at least round(width·e) from the start, for example 150 px for width 300 and
        // e 0.5.
        if (xvel != 0.0f) {
            int unused = B_2.f;
            boolean isRtl = child.getLayoutDirection() == 1;
            int direction = this.behavior.d;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                shouldDismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction != 1) {
                shouldDismiss = false;
            } else {
                shouldDismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
        } else {
            shouldDismiss = Math.abs(child.getLeft() - this.initialLeft) >= Math.round(((float) child.getWidth()) * this.behavior.e);
        }
        if (shouldDismiss) {
            targetLeft = child.getLeft();
            int initial = this.initialLeft;
            // A dismissed view settles one full width past its start, on whichever side it was
            // moved toward.
            if (targetLeft < initial) {
                targetLeft = initial - width;
            } else {
                targetLeft = initial + width;
            }
        } else {
            targetLeft = this.initialLeft;
            shouldDismiss = false;
        }
        // A true result hands settling to d_2, which reports the dismissal once it ends. A false
        // result reports the dismissal at once.
        if (this.behavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            d_2 settleRunnable = new d_2(this.behavior, child, shouldDismiss);
            int unused = B_2.f;
            child.postOnAnimation(settleRunnable);
        } else if (shouldDismiss) {
            DismissListener listener = this.behavior.b;
            if (listener != null) {
                listener.onDismiss(child);
            }
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        int current = this.activePointerId;
        // Only one pointer may drag at a time, and behavior.s must also accept the view.
        return (current == -1 || current == pointerId) && this.behavior.s(child);
    }
}
