package com.galtara.owner.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swipe handling for list rows that can be removed; moves are not supported. */
class SwipeToDeleteCallback(dragDirs: Int, swipeDirs: Int, private val listener: SwipeListener) :
        ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface SwipeListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    /**
     * Always false, so rows never reorder, whatever dragDirs allows.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * adapterPosition can be RecyclerView.NO_POSITION (-1) if the row has already left the
     * adapter, so listeners must check it before removing.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
            listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
}
