/*
 * Binds one cell of a picker. Its width follows ValueViewModel.secondaryValue. A cell with an Int
 * value observes primaryValue and calls onBindView when it becomes the selected position and
 * onAttachView when it stops being selected. A cell with a null value is an invisible placeholder.
 */
package com.caldazo.walkr.view

import android.view.View
import app.binding.BindingItem
import model.ItemModel
import app.ui2.ItemViewCallback
import app.ui2.ValueViewModel

internal class PickerItemHolder(private val pickerAdapter: ItemViewCallback) : BindingItem() {
    /**
     * Records whether onBindView was the last callback, so each callback fires only when the state
     * changes.
     */
    private var selected = false

    override fun bind(model: ItemModel) {
        holder.observe(holder.get(ValueViewModel::class.java).secondaryValue) { width ->
            val layoutParams = view.layoutParams
            // The observed value must be an Int or the cast throws.
            layoutParams.width = width as Int
            view.layoutParams = layoutParams
        }
        if (model.value != null) {
            view.visibility = View.VISIBLE
            val itemIndex = model.value as Int
            // Called on every bind, before any selection callback.
            pickerAdapter.onRecycleView(itemIndex, view)

            holder.observe(holder.get(ValueViewModel::class.java).primaryValue) { position ->
                if (position != null && position == itemIndex && !selected) {
                    pickerAdapter.onBindView(itemIndex, view)
                    selected = true
                } else if (position != itemIndex && selected) {
                    pickerAdapter.onAttachView(itemIndex, view)
                    selected = false
                }
            }
        } else
            view.visibility = View.INVISIBLE
    }

    override fun onRecycle() {
        // Reused views start unselected, so the next bind's first match triggers onBindView.
        selected = false
    }
}
