package co.lorbemex.android.libs.picker

/** What a [Picker] shows: its items, the item selected first and the text color. */
class PickerSettings private constructor(val items: List<String>, val selectedIndex: Int, val textColor: Int?) {

    /**
     * The defaults are no items, index 0 and no text colour. The index is not checked here; Picker
     * clamps it.
     */
    class Builder {
        private var items: List<String> = emptyList()
        private var selectedIndex = 0
        private var textColor: Int? = null

        fun setItems(items: List<String>) = apply { this.items = items }
        fun setSelectedIndex(index: Int) = apply { selectedIndex = index }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun build() = PickerSettings(items, selectedIndex, textColor)
    }
}
