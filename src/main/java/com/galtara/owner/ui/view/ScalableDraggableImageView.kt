package com.galtara.owner.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** Image view the user can pinch to zoom and drag; each change reports the image's new bounds. */
class ScalableDraggableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    interface OnMatrixChangedListener {
        fun onMatrixChanged(rect: RectF)
    }

    private var listener: OnMatrixChangedListener? = null
    /**
     * Working matrix: gestures edit it, then apply() copies it into imageMatrix.
     */
    private val current = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            current.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event, including the first, so it can track a pinch from its
        // start.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            // Starts from the view's current matrix, so a new gesture continues where the last one
            // left the image.
            MotionEvent.ACTION_DOWN -> { current.set(imageMatrix); lastX = event.x; lastY = event.y }
            // Drags only with one finger and while no pinch runs; a pinch moves the image around
            // its focus point instead.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                current.postTranslate(event.x - lastX, event.y - lastY)
                apply()
            }
        }
        // Updated on every event, so each move translates only by the step since the previous
        // event.
        lastX = event.x
        lastY = event.y
        return true
    }

    private fun apply() {
        // imageMatrix has effect only with the MATRIX scale type.
        scaleType = android.widget.ImageView.ScaleType.MATRIX
        imageMatrix = current
        val d = drawable ?: return
        // The drawable's bounds mapped through the matrix give where the image sits in view
        // coordinates. Without a drawable, no callback is made.
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        current.mapRect(rect)
        listener?.onMatrixChanged(rect)
    }
}
