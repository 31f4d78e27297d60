/*
 * Horizontal number picker built on WRecyclerView. On the first layout with a nonzero width it
 * sizes each item so that sideCount items show on each side of a centre item. It reports that
 * width to the listeners and then, in a posted step, scrolls to a pending position and reports
 * that position.
 */
package com.caldazo.walkr.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.ItemClickCallback

class HNumberPickerView(context: Context, attrs: AttributeSet?) : WRecyclerView(context, attrs, 0) {
    /**
     * 0 means not yet measured; the width is computed only once.
     */
    private var itemWidth = 0
    /**
     * -1 means no position is waiting to be scrolled to.
     */
    private var pendingPosition = -1
    private val listeners = mutableListOf<ItemClickCallback>()
    private var sideCount: Int = 2

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val layoutWidth = width
        if (layoutWidth > 0 && itemWidth == 0) {
            // For example, a width of 1000 with sideCount 2 gives 5 slots of 200. Integer division
            // drops any remainder.
            itemWidth = layoutWidth / (sideCount * 2 + 1)
            for (listener in listeners)
                // Listeners receive the item width through onItemLongClick.
                listener.onItemLongClick(itemWidth)
            // Scroll to the pending position once the item width is known.
            post {
                if (pendingPosition > 0) {
                    if (itemWidth > 0) {
                        val manager = layoutManager as LinearLayoutManager
                        // An offset of 0 places the item at the start edge of the list.
                        manager.scrollToPositionWithOffset(pendingPosition, 0)
                        for (listener in listeners)
                            listener.onItemClick(pendingPosition)
                        // Reset so the scroll and the notification happen only once.
                        pendingPosition = -1
                    }
                }
            }
        }
    }
}
