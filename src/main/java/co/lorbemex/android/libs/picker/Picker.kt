package co.lorbemex.android.libs.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.EditText
import android.widget.NumberPicker

/**
 * Wheel for choosing one text item. The centre (selected) row and the other rows have their own
 * text colors; separator lines mark the centre row.
 */
class Picker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    interface OnClickItemPickerListener {
        fun onItemSelected(index: Int)
        fun onItemSelected(index: Int, valueResult: String)
    }

    private var items: List<String> = emptyList()
    private var listener: OnClickItemPickerListener? = null
    private var centerColor: Int? = null
    private var otherColor: Int? = null
    private val separatorPaint = Paint().apply { strokeWidth = 2f }

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) selectionDividerHeight = 0
        setOnValueChangedListener { _, _, index -> notifySelected(index) }
    }

    fun setOnClickItemPickerListener(listener: OnClickItemPickerListener?) {
        this.listener = listener
    }

    fun setSettings(settings: PickerSettings) {
        items = settings.items
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) arrayOf("") else items.toTypedArray()
        value = settings.selectedIndex.coerceIn(0, maxValue)
        settings.textColor?.let { setColorTextCenter(it) }
        if (items.isNotEmpty()) notifySelected(value)
    }

    fun setColorTextCenter(color: Int) {
        centerColor = color
        applyColors()
    }

    fun setColorTextNoCenter(color: Int) {
        otherColor = color
        applyColors()
    }

    fun setSeparatorColor(color: Int) {
        separatorPaint.color = color
        invalidate()
    }

    fun setTypeFace(typeface: Typeface?) {
        inputs().forEach { it.typeface = typeface }
    }

    private fun inputs() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<EditText>()

    private fun applyColors() {
        // The wheel paint takes the other rows' color; the centre row is the input field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) otherColor?.let { textColor = it }
        centerColor?.let { color -> inputs().forEach { it.setTextColor(color) } }
        invalidate()
    }

    private fun notifySelected(index: Int) {
        listener?.onItemSelected(index)
        items.getOrNull(index)?.let { listener?.onItemSelected(index, it) }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (separatorPaint.color == 0) return
        val top = height / 3f
        val bottom = height * 2f / 3f
        canvas.drawLine(0f, top, width.toFloat(), top, separatorPaint)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, separatorPaint)
    }
}
