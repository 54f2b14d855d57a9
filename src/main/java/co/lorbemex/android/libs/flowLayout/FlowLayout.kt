package co.lorbemex.android.libs.flowLayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import co.lorbemex.android.R
import util.LayoutMath

/**
 * Lays out elements in a horizontal flow, wrapping to the next row as necessary.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    /**
     * Gravity to be applied to the whole layout, handling both vertical and horizontal
     * dimensions. A value without horizontal gravity gets Gravity.START added, a value
     * without vertical gravity gets Gravity.TOP added.
     */
    var gravity = Gravity.START or Gravity.TOP
        set(value) {
            if (field != value) {
                // Horizontal gravity is tested with the relative mask, so START and END count as
                // set and are kept.
                var gravityValue = value
                if ((gravityValue and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                    gravityValue = gravityValue or Gravity.START
                }
                // A value with horizontal gravity but no vertical part gets TOP added here, keeping
                // its horizontal bits.
                field = if ((gravityValue and Gravity.VERTICAL_GRAVITY_MASK) == 0) gravityValue or Gravity.TOP else gravityValue
                requestLayout()
            }
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0)
        val gravity: Int
        try {
            gravity = a.getInt(R.styleable.FlowLayout_android_gravity, -1)
            // Only positive values are applied; a missing attribute reads as -1 and leaves the
            // START or TOP default.
            if (gravity > 0) {
                this.gravity = gravity
            }
        } finally {
            a.recycle()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        // Children carrying any other params type are rejected, so they get converted through
        // generateLayoutParams; the casts in onMeasure and onLayout rely on this.
        return super.checkLayoutParams(p) && p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        /**
         * Gravity that is used to position the child inside the parent.
         */
        var gravity = -1

        constructor(width: Int, height: Int) : super(width, height)

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout)
            try {
                gravity = a.getInt(R.styleable.FlowLayout_Layout_android_layout_gravity, -1)
            } finally {
                a.recycle()
            }
        }

        constructor(p: ViewGroup.LayoutParams?) : super(p)
    }

    private val rows = ArrayList<ArrayList<View>>()
    private val lineHeights = ArrayList<Int>()
    private val lineStarts = ArrayList<Int>()

    @SuppressLint("DrawAllocation", "RtlHardcoded")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // These lists are rebuilt on every layout pass, so rows from an earlier pass never linger.
        rows.clear()
        lineHeights.clear()
        lineStarts.clear()

        val parentLeft = paddingLeft
        val parentWidth = this.width - paddingLeft - paddingRight
        val parentHeight = this.height
        var childTop = paddingTop

        var lineHeight = 0
        var lineWidth = 0
        var row: ArrayList<View> = ArrayList<View>()

        val horizontalGravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK

        val parentTopPadding = paddingTop
        // Fraction of a row's free width placed before it: 0 for left or start, 0.5 for centre, 1
        // for right. Only the absolute RIGHT constant maps to 1.
        val pos = when (horizontalGravity) {
            Gravity.CENTER_HORIZONTAL ->  0.5f
            Gravity.RIGHT -> 1.0f
            else -> 0.0f
        }

        // Calculate rows of views and their dimensions in order to assign Gravity accordingly

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.bottomMargin + lp.topMargin
            // Wrapping compares against the view width minus horizontal padding. An empty
            // first row is pushed when the first child is already too wide.
            if (lineWidth + childWidth > parentWidth) {
                // Wrapping the item to the next row means we can now calculate the left starting positions
                lineHeights.add(lineHeight)
                rows.add(row)
                // With an inner width of 300, a row width of 200 and centred gravity, the row starts at
                // paddingLeft + 50.
                lineStarts.add(parentLeft + ((parentWidth - lineWidth) * pos).toInt())
                childTop += lineHeight
                row = ArrayList()
                lineHeight = 0
                lineWidth = 0
            }
            lineWidth += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
            row.add(child)
        }

        // The last row never hits the wrap test, so it is closed here. With no visible children it
        // is empty and has zero height.
        lineHeights.add(lineHeight)
        rows.add(row)
        lineStarts.add(parentLeft + ((parentWidth - lineWidth) * pos).toInt())

        // Calculate the vertical offset in case we need to use gravity vertically

        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // childTop + lineHeight is the bottom of the last row, including top padding. A negative
        // offset moves rows upward when they overflow.
        val yOffset = when (verticalGravity) {
            // Take the total heights of all added rows and how much space is available in the
            // parent, find half of the difference between the two and offset the View by the result
            Gravity.CENTER_VERTICAL -> (parentHeight - (childTop + lineHeight)) / 2
            // Same thing as above but there is no need for dividing the result by 2
            Gravity.BOTTOM -> parentHeight - (childTop + lineHeight)
            else -> 0
        }

        // Reset the total height value
        childTop = parentTopPadding

        // Assign Gravity to the views depending on their row

        val numOfRows = rows.size

        for (i in 0 until numOfRows) {
            val thisHeight = lineHeights[i]
            val thisRow = rows[i]
            var thisLeft = lineStarts[i]
            val sz = thisRow.size

            for (thisRowIndex in 0 until sz) {
                val child = thisRow[thisRowIndex]
                if (child.visibility == View.GONE) continue
                val lp = child.layoutParams as LayoutParams
                var childWidth: Int
                var childHeight: Int

                // Children matching the parent's height are measured again so they fill their
                // row's height less their vertical margins.
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    var widthSpec: Int
                    // Width-less children are measured against the width of the last row
                    widthSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // The child keeps the width it was given when it was measured.
                        MeasureSpec.makeMeasureSpec(
                            child.measuredWidth, MeasureSpec.EXACTLY
                        )
                    } else if (lp.width >= 0) {
                        MeasureSpec.makeMeasureSpec(
                            lp.width, MeasureSpec.EXACTLY
                        )
                    } else {
                        MeasureSpec.makeMeasureSpec(
                            lineWidth, MeasureSpec.AT_MOST
                        )
                    }
                    val heightSpec = MeasureSpec.makeMeasureSpec(
                        thisHeight - lp.topMargin - lp.bottomMargin,
                        MeasureSpec.EXACTLY
                    )
                    child.measure(widthSpec, heightSpec)
                }
                childWidth = child.measuredWidth
                childHeight = child.measuredHeight
                var gravityVertical = lp.gravity
                // An unset gravity of -1 has vertical bits set, so isVertical is true for it; it
                // then matches no branch below and the child sits at the top.
                if (!Gravity.isVertical(gravityVertical)) {
                    gravityVertical = Gravity.TOP
                }
                // This value is a vertical offset inside the row, despite its name.
                var xOffset = 0
                when (gravityVertical) {
                    Gravity.CENTER,
                    Gravity.CENTER_VERTICAL ->  xOffset = (thisHeight - childHeight - lp.topMargin - lp.bottomMargin) / 2
                    Gravity.BOTTOM ->  xOffset = thisHeight - childHeight - lp.topMargin - lp.bottomMargin
                }
                val childLeft: Int = thisLeft + lp.leftMargin
                val childTopWithOffsets = LayoutMath.calculateTop(childTop, lp.topMargin, xOffset, yOffset)

                // The bottom edge is derived from childTop directly, not from childTopWithOffsets.
                child.layout(
                    childLeft, childTopWithOffsets,
                        childLeft + childWidth,
                        childTop + yOffset + xOffset + lp.topMargin + childHeight
                )
                // Advance by the measured width plus both horizontal margins, the same amount the
                // row width was built from.
                thisLeft += childWidth + lp.leftMargin + lp.rightMargin
            }
            childTop += thisHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Space for children inside the horizontal padding; it goes negative if the padding
        // exceeds the spec size.
        val widthAllowed: Int = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Initialize values for measuring
        var usedHeight = paddingTop + paddingBottom
        var rowTotalWidth = 0
        var maxChildHeight = 0
        var neededWidth = 0

        val count: Int = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val isLastChild = i == count - 1
            // A GONE last child still has to close the open row, or the final row's height and
            // width would be lost.
            if (child.visibility == View.GONE) {
                if (isLastChild) {
                    neededWidth = Math.max(neededWidth, rowTotalWidth)
                    usedHeight += maxChildHeight
                }
                continue
            }
            // The child is measured against the width and height already used, then measured again
            // below with specs built from its own params.
            measureChildWithMargins(
                child,
                widthMeasureSpec,
                rowTotalWidth,
                heightMeasureSpec,
                usedHeight
            )
            val lp: LayoutParams = child.layoutParams as LayoutParams
            val childWidth: Int
            val childHeight: Int
            val childWidthMode: Int
            val childHeightMode: Int
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                childWidth = widthAllowed - (lp.leftMargin + lp.rightMargin)
                childWidthMode = MeasureSpec.EXACTLY
            } else if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childWidth = widthAllowed - (lp.leftMargin + lp.rightMargin)
                childWidthMode = MeasureSpec.AT_MOST
            } else if (lp.width >= 0) {
                childWidth = lp.width
                childWidthMode = MeasureSpec.EXACTLY
            } else {
                childWidth = widthAllowed
                childWidthMode = MeasureSpec.AT_MOST
            }
            if (lp.height >= 0) {
                childHeight = lp.height
                childHeightMode = MeasureSpec.EXACTLY
            } else {
                // With an unspecified parent height, children may pick any height.
                if (heightMode == MeasureSpec.UNSPECIFIED) {
                    childHeight = 0
                    childHeightMode = MeasureSpec.UNSPECIFIED
                } else {
                    childHeight = heightSize
                    childHeightMode = MeasureSpec.AT_MOST
                }
            }
            child.measure(
                MeasureSpec.makeMeasureSpec(childWidth, childWidthMode),
                MeasureSpec.makeMeasureSpec(childHeight, childHeightMode)
            )
            val childWidthUsed = (child.measuredWidth + lp.leftMargin + lp.rightMargin)
            rowTotalWidth += childWidthUsed
            // The child that overflows starts the next row. The row it closed is measured without
            // it, and its height becomes the new row's starting height.
            if (rowTotalWidth > widthAllowed) {
                neededWidth = Math.max(neededWidth, rowTotalWidth - childWidthUsed)
                usedHeight += maxChildHeight
                maxChildHeight =
                    (child.measuredHeight + lp.topMargin + lp.bottomMargin)
                rowTotalWidth = childWidthUsed
            } else {
                maxChildHeight = Math.max(
                    maxChildHeight,
                    (child.measuredHeight + lp.topMargin + lp.bottomMargin)
                )
            }
            if (isLastChild) {
                neededWidth = Math.max(neededWidth, rowTotalWidth)
                usedHeight += maxChildHeight
            }
        }
        neededWidth += paddingRight + paddingLeft

        // Under EXACTLY the width returned is the full spec size.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else neededWidth,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else usedHeight
        )
    }
}
