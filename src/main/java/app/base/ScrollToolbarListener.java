/*
 * Tracks a list's vertical scroll direction by summing dy into scrollDelta. It flips atTop once
 * the sum reaches 20 pixels either way, then resets the sum.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;


import androidx.recyclerview.widget.RecyclerView;

// Flips the direction flag once 20px have been scrolled the same way
public final class ScrollToolbarListener extends RecyclerView.OnScrollListener {

    private boolean atTop = true;
    private int scrollDelta = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Movement that agrees with the current flag is ignored: downward scrolls while atTop is
        // false, and upward scrolls while it is true.
        if (dy <= 0 || this.atTop) {
            if (dy >= 0 || !this.atTop) {
                if (dy > 0 && this.scrollDelta < 0 || dy < 0 && this.scrollDelta > 0) {
                    this.scrollDelta = 0;
                }

                this.scrollDelta += dy;
                // For example, with atTop true, dy of 8 and then 15 sums to 23. That sets atTop to
                // false and resets the sum to 0.
                if (this.scrollDelta >= 20) {
                    this.atTop = false;
                } else if (this.scrollDelta <= -20) {
                    this.atTop = true;
                } else {
                    return;
                }

                this.scrollDelta = 0;
            }
        }
    }

    final BaseRecyclerFragment fragment;

    ScrollToolbarListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }
}
