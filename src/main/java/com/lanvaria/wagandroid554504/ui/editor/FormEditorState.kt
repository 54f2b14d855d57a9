package com.lanvaria.wagandroid554504.ui.editor

import android.view.MenuItem
import android.widget.TextView

/** State of the form on screen, shared by the editor host and its fields. */
object FormEditorState {
    /**
     * Process-wide: these values stay across screens until set again.
     */
    @JvmField var ready = false
    @JvmField var menuMode = true
    @JvmField var submitting = false
    @JvmField var firstMenuCreation = true
    @JvmField var editItem: MenuItem? = null
    @JvmField var undoItem: MenuItem? = null
    @JvmField var saveItem: MenuItem? = null
    @JvmField var dialogTitle = 0
    @JvmField var negativeLabel = 0
    @JvmField var positiveLabel = 0
    @JvmField var dialogMessage = 0
    @JvmField var addressOptions: List<TextView?> = emptyList()

    /** Setting new fields binds them to their host's views and loads their values. */
    var fields: List<FormFieldValue> = emptyList()
        set(value) {
            field = value
            // Only the first field's host is asked to bind, so all fields are expected to share
            // one host; an empty list binds nothing.
            value.firstOrNull()?.host?.bindFieldValues()
        }
}
