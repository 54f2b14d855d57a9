package com.lanvaria.wagandroid554504.ui.editor

import android.text.Editable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** A screen that shows a form of [FormFieldValue]s and drives their editing. */
interface EditorHost {
    fun getActivity(): AppCompatActivity
    fun host(): EditorHost
    fun updateMenuState(noEditModeBlock: () -> Boolean, editModeBlock: () -> Boolean, hasChangesBlock: () -> Boolean)
    fun placesClient(placesApi: () -> String): PlacesClient?
    fun placesApiKey(): String
    fun onFieldTextChanged(f: FormFieldValue, v: View, getPlacesApi: () -> String, editableText: Editable?)
    fun setFieldsEditing(clearErrors: Boolean)
    fun canSave(): Boolean
    fun hasChanges(): Boolean
    fun hasErrors(showError: Boolean): Boolean
    fun startEditing()
    fun undoChanges(): FormFieldValue
    fun closeForm()
    fun validateFields(): FormFieldValue?
    fun submitForm()
    fun saveForm(hidePrimaryButton: Boolean)
    fun showUnsavedChangesDialog(saveChanges: () -> Unit, discardChanges: () -> Unit, saveCancel: () -> Unit)
    fun finishEditing()
    fun endEditMode()
    fun secondaryFab(): FloatingActionButton?
    fun bindField(f: FormFieldValue)
    fun bindFieldValues()
    fun resetFields()
    fun formTitleRes(): Int
    fun onEditStart(view: View)
    fun addressOptionsLayout(): ConstraintLayout?

    // Supplied by each form screen.
    fun getSaveFab(): FloatingActionButton
    fun getEditFab(): FloatingActionButton
    fun bindFieldIds()
    fun onFieldsChanged(map: Map<Int, String>)
    /**
     * Receives the state of a chosen suggestion from AddressIdCallback, as abbreviation and full
     * name.
     */
    fun onStateSelected(abbreviation: String, full: String)
    /**
     * Receives the zip code of a chosen suggestion from AddressIdCallback.
     */
    fun setZipCode(zipCode: String)
}

/** Shows the menu items for the current state: Edit outside editing, Undo while editing. */
fun EditorHost.refreshMenuItems() {
    // Editing is read once here; hasChanges runs each time its block is called.
    val editing = FormEditorState.fields.any { it.isEditing() }
    updateMenuState({ !editing }, { editing }, { hasChanges() })
}
