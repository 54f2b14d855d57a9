package com.lanvaria.wagandroid554504.ui.editor

/**
 * The fields a form screen can show. Each screen points a field at its own views (line, read-only
 * view and edit box) before building the form.
 */
enum class FormField(val value: Int, val type: FormFieldValue.Type) {
    KEY_NAME_FIRST(1, FormFieldValue.Type.NAME),
    KEY_NAME_LAST(2, FormFieldValue.Type.NAME),
    KEY_NAME_FULL(3, FormFieldValue.Type.NAME),
    KEY_EMAIL(4, FormFieldValue.Type.EMAIL),
    KEY_PHONE(5, FormFieldValue.Type.PHONE),
    KEY_ADDRESS(6, FormFieldValue.Type.ADDRESS),
    KEY_UNIT_NUMBER(7, FormFieldValue.Type.TEXT),
    KEY_ZIP_CODE(8, FormFieldValue.Type.ZIP_CODE),
    KEY_NOTES(9, FormFieldValue.Type.TEXT);

    /**
     * Enum constants are shared, so ids set by one screen stay until another screen sets them.
     */
    @JvmField var lineId = 0
    @JvmField var viewId = 0
    @JvmField var editId = 0
    /**
     * Required by default; an empty optional field passes validation.
     */
    @JvmField var isRequired = true

    /** A form entry for this field starting from the given value ("" for null). */
    fun withValue(value: String?, host: EditorHost) = FormFieldValue(this, value ?: "", host)

    companion object {
        // Null for a number no field has.
        @JvmStatic
        fun fromValue(value: Int): FormField? = values().firstOrNull { it.value == value }
    }
}
