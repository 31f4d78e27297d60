package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.B_2;

import dismiss.DismissListener;
import draghelper.DragHelper;

/**
 * Drives settling one animation frame at a time, then reports the dismissal only if dismissOnEnd
 * is set.
 */
class d_2 implements Runnable {
    final SwipeDismissBehavior behavior;
    private final boolean dismissOnEnd;
    private final View view;

    d_2(SwipeDismissBehavior behavior, View view, boolean dismissOnEnd) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnEnd = dismissOnEnd;
    }

    @Override
    public void run() {
        DragHelper dragHelper = behavior.a;
        // A missing drag helper counts as finished settling, so the dismissal is still reported.
        if (dragHelper == null || !dragHelper.continueSettling(true)) {
            if (this.dismissOnEnd) {
                DismissListener listener = behavior.b;
                if (listener != null) {
                    listener.onDismiss(this.view);
                    return;
                }
                return;
            }
            return;
        }
        int unused = B_2.f;
        // Reposts itself until continueSettling returns false.
        this.view.postOnAnimation(this);
    }
}
