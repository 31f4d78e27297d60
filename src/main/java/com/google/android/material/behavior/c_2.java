package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.B_2;

import command.CommandArguments;
import command.ViewCommand;
import dismiss.DismissListener;

/**
 * Dismisses the view without a drag, shifting it one width aside and hiding it at once.
 */
class c_2 implements ViewCommand {
    final SwipeDismissBehavior behavior;

    c_2(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View child, CommandArguments arguments) {
        // A rejected view is left untouched and the command reports false.
        if (!behavior.s(child)) {
            return false;
        }
        int unused = B_2.f;
        boolean isRtl = child.getLayoutDirection() == 1;
        int direction = behavior.d;
        // The shift is negative only for direction 0 in RTL or direction 1 in LTR; every other
        // case shifts by +width.
        boolean offsetLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
        int width = child.getWidth();
        B_2.q(child, offsetLeft ? -width : width);
        child.setAlpha(0.0f);
        DismissListener listener = behavior.b;
        if (listener != null) {
            listener.onDismiss(child);
        }
        return true;
    }
}
