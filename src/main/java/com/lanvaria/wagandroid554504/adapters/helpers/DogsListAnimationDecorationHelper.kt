/*
 * Draws a colored band behind the RecyclerView's rows while the list is animating. The band fills
 * the space between rows shifted upward and rows shifted downward. onDraw finds one child with
 * negative translationY and one with positive translationY, then sets the drawable's bounds from
 * their on-screen edges before drawing it beneath the items.
 */
package com.lanvaria.wagandroid554504.adapters.helpers

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutManager

class DogsListAnimationDecorationHelper(
    val bottomView: ColorDrawable
) : ItemDecoration() {


    private fun getFirst(layoutManager: LayoutManager) =
        getItemComingFrom(layoutManager, 0 until layoutManager.childCount) { it.translationY < 0 }

    /**
     * Scans children in the given index order and returns the first one the predicate accepts, or
     * null when there are no children or none match.
     */
    private fun getItemComingFrom(
        layoutManager: LayoutManager,
        intRange: IntRange,
        isComingFromDirection: (View) -> Boolean
    ): View? {
        if (layoutManager.childCount <= 0) return null
        for (i in intRange) {
            val view = layoutManager.getChildAt(i)
            if (isComingFromDirection(view!!))
                return layoutManager.getChildAt(i)
        }
        return null
    }

    /**
     * Scans the same ascending range as getFirst, so it also returns the lowest-index match, here
     * a child shifted downward.
     */
    private fun getLast(layoutManager: LayoutManager) =
        getItemComingFrom(layoutManager, (0 until layoutManager.childCount)) { it.translationY > 0 }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.isAnimating) {
            // Fill the gap between the items moving down and the items moving up
            parent.layoutManager?.let {
                val first =
                    getFirst(it)
                val second =
                    getLast(it)
                // The band runs from the downward-shifted item's drawn bottom to the
                // upward-shifted item's drawn top. For example, bottom 300 with translationY 40
                // and top 500 with translationY -100 give a band from 340 to 400.
                bottomView.setBounds(
                    0,
                    if (second != null) (second.bottom + second.translationY.toInt())
                    else if (first != null) first.top else 0,
                    parent.width,
                    if (first != null) (first.top + first.translationY.toInt())
                    else if (second != null) second.bottom else 0
                )
            } ?: let {
                bottomView.setBounds(0, 0, parent.width, 0)
            }
            bottomView.draw(canvas)
        }
        super.onDraw(canvas, parent, state)
    }
}
