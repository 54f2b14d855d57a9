package com.lanvaria.wagandroid554504.ui.editor

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galtara.commons.util.getValidEmail
import com.galtara.commons.util.getValidName
import com.galtara.commons.util.getValidPhoneNumber
import com.galtara.commons.util.getValidZipCode
import com.galtara.commons.util.keyboardHide
import com.lanvaria.wagandroid554504.R

/**
 * One field of a form on screen: its saved value (per form title), the text being edited and the
 * last validation error. Views are looked up by the field's current ids each time.
 */
class FormFieldValue(private val field: FormField, private val initial: String, val host: EditorHost) {
    enum class Type { TEXT, NAME, EMAIL, PHONE, ADDRESS, ZIP_CODE }

    /**
     * Keyed by form title; a title with nothing saved falls back to initial.
     */
    private val saved = HashMap<Int, String>()
    private var current = initial
    private var editing = false
    private var bound = false
    private var error: String? = null

    fun type() = field.type
    fun getName() = field.name
    fun key() = field.value
    fun value() = current
    fun isEditing() = editing
    fun isValid() = error == null
    fun editText(): EditText? = host.getActivity().findViewById(field.editId)
    fun view(): View? = editText()
    fun hasFocus() = editText()?.hasFocus() == true

    private fun textView(): TextView? = host.getActivity().findViewById(field.viewId)
    private fun savedValue(title: Int) = saved[title] ?: initial
    /**
     * While editing, the edit box is read, falling back to current when it isn't found.
     */
    private fun input() = if (editing) editText()?.text?.toString() ?: current else current

    /** Shows the current value in the read-only view and the edit box. */
    private fun show() {
        textView()?.text = current
        // Compared first, since setText fires the field's text watchers and resets the cursor.
        editText()?.let { if (it.text?.toString() != current) it.setText(current) }
    }

    fun bind(host: EditorHost) {
        // bindField runs once per value; later calls only refresh the views.
        if (!bound) {
            bound = true
            host.bindField(this)
        }
        show()
    }

    fun load(title: Int) {
        current = savedValue(title)
        show()
    }

    fun setInitialValue(title: Int, value: String) {
        saved[title] = value
        current = value
        show()
    }

    /**
     * Compares the typed text while editing, and current otherwise.
     */
    fun hasChanged(title: Int) = input() != savedValue(title)

    fun commit(title: Int) {
        current = input()
        saved[title] = current
    }

    fun setEditing(editing: Boolean) {
        // Leaving editing keeps the typed text and clears the error.
        if (this.editing && !editing) current = input()
        this.editing = editing
        editText()?.visibility = if (editing) View.VISIBLE else View.GONE
        textView()?.visibility = if (editing) View.GONE else View.VISIBLE
        if (!editing) error = null
    }

    fun beginEdit(host: EditorHost) {
        show()
        setEditing(true)
    }

    fun focus(host: EditorHost) = focusInput()

    fun focusInput() {
        editText()?.requestFocus()
    }

    /** Leaves editing with the text typed so far as the current value. */
    fun finishEdit(): FormFieldValue {
        current = input()
        setEditing(false)
        show()
        return this
    }

    fun endEdit(host: EditorHost) {
        val edit = editText()
        edit?.clearFocus()
        host.getActivity().keyboardHide(edit)
    }

    fun undo() {
        // Back to the value saved under the host's current title.
        current = savedValue(host.formTitleRes())
        error = null
        editText()?.error = null
        show()
    }

    fun reset() {
        error = null
        editText()?.error = null
    }

    /** Returns the error for the typed text, or null when it is valid. */
    fun validate(host: EditorHost, menuMode: Boolean, minLength: Int): String? {
        val text = input().trim()
        val context = host.getActivity()
        // Checked in order: empty first, so an empty optional field passes; minLength applies to
        // names and addresses only.
        error = when {
            text.isEmpty() -> if (field.isRequired) context.getString(R.string.error_x_is_required, editText()?.hint ?: "") else null
            field.type == Type.EMAIL && text.getValidEmail() == null -> context.getString(R.string.error_email_invalid)
            field.type == Type.PHONE && text.getValidPhoneNumber() == null -> context.getString(R.string.error_phone_invalid)
            field.type == Type.ZIP_CODE && text.getValidZipCode() == null -> context.getString(R.string.postal_required)
            field.type == Type.NAME && text.getValidName(minLength) == null -> context.getString(R.string.error_x_is_required, editText()?.hint ?: "")
            field.type == Type.ADDRESS && text.length < minLength -> context.getString(R.string.valid_address_required)
            else -> null
        }
        return error
    }

    fun onValidationFailed(host: EditorHost) {
        setEditing(true)
        showValidationError()
    }

    fun showValidationError() {
        editText()?.error = error
    }

    fun checkErrors(showError: Boolean): Boolean {
        // minLength is 1 here, so any non-empty address passes.
        val failed = validate(host, FormEditorState.menuMode, 1) != null
        if (failed && showError) showValidationError()
        return failed
    }
}
