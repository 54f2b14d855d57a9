/*
 * Base screen for editable forms that keeps its field list, readiness and menu flags in the shared
 * FormEditorState. It drives each FormFieldValue through load, edit, validate, commit and undo.
 * setupForm must run first: it stores the title, fields and dialog resources, sets up the toolbar,
 * seeds initial values from intent extras and attaches click listeners to the two floating
 * buttons. Edit, save and undo arrive through the options menu and pass through startEditing,
 * validateFields and finishEditing. The ready flag makes updateMenuState ignore calls made during
 * bulk field changes. Address fields also get five suggestion views that are filled from Places
 * autocomplete as the user types.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvaria.wagandroid554504.ui.editor.createAddressOption
import com.lanvaria.wagandroid554504.ui.editor.AddressIconClickHandler
import com.lanvaria.wagandroid554504.ui.editor.AddressIdCallback
import com.lanvaria.wagandroid554504.ui.editor.AddressOptionViewLookup
import com.lanvaria.wagandroid554504.ui.editor.AddressSelectedCallback
import com.lanvaria.wagandroid554504.ui.editor.EditorHost
import com.lanvaria.wagandroid554504.ui.editor.FieldTextChangeListener
import com.lanvaria.wagandroid554504.ui.editor.FormEditorState
import com.lanvaria.wagandroid554504.ui.editor.FormFieldValue
import com.lanvaria.wagandroid554504.ui.editor.KeyboardChangeListener
import com.lanvaria.wagandroid554504.ui.editor.PlacesApiKeySupplier
import com.lanvaria.wagandroid554504.ui.editor.PrimaryButtonClickListener
import com.lanvaria.wagandroid554504.ui.editor.SecondaryButtonClickListener
import com.lanvaria.wagandroid554504.logD as logDebug
import com.lanvaria.wagandroid554504.logI as logInfo
import com.lanvaria.wagandroid554504.logV as logVerbose
import com.lanvaria.wagandroid554504.logW as logWarning
import com.lanvaria.wagandroid554504.ui.editor.refreshMenuItems
import com.galtara.owner.util.WagPlacesClient as PlacesClientProvider
import com.lanvaria.wagandroid554504.ui.editor.PredictionsCompleteListener
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.galtara.commons.util.ActionBarUtils
import com.galtara.commons.util.addChangedListener
import com.galtara.commons.util.onKeyboardChange
import com.lanvaria.wagandroid554504.ui.editor.labelIconClickListener
import androidx.appcompat.app.AlertDialog

abstract class EditFormActivity : BaseActivity(), EditorHost {
    /**
     * Title resource passed to setupForm. Through formTitleRes it is also the key that every field
     * receives in hasChanged, commit and load.
     */
    @JvmField
    var titleRes: Int = 0
    /**
     * Set from getEditFab in setupForm. It is hidden when editing starts and shown again by
     * endEditMode.
     */
    @JvmField
    var primaryButton: FloatingActionButton? = null
    /**
     * Set from getSaveFab in setupForm and returned by secondaryFab. updateMenuState and
     * startEditing use it and show it only while there are changes.
     */
    @JvmField
    var secondaryButton: FloatingActionButton? = null

    override fun getActivity(): AppCompatActivity = this

    /**
     * Does nothing unless FormEditorState.ready is true, so calls made while fields are bound,
     * loaded or validated are dropped. The menu items exist only after onCreateOptionsMenu has run
     * in menu mode, which is why every write is null-safe. Example: finishEditing passes true,
     * false and false, which shows edit, hides undo, ends the edit on the last field and hides the
     * secondary button.
     */
    override fun updateMenuState(noEditModeBlock: () -> Boolean, editModeBlock: () -> Boolean, hasChangesBlock: () -> Boolean) {
        if (FormEditorState.ready) {
            //Show menu items based on what's editable.
            val setVisibility = noEditModeBlock()
            val showSave = editModeBlock()
            if (FormEditorState.menuMode) {
                FormEditorState.editItem?.isVisible = setVisibility
                FormEditorState.undoItem?.isVisible = showSave
                // Save visibility ignores the predicates and follows canSave, which is true when
                // any field reports hasChanged.
                FormEditorState.saveItem?.isVisible = canSave()
            } else {
                FormEditorState.editItem?.isVisible = false
                FormEditorState.undoItem?.isVisible = false
                FormEditorState.saveItem?.isVisible = false
            }

            // last() throws NoSuchElementException on an empty field list, so a ready form leaving
            // edit state needs at least one field.
            if (!showSave) {
                //Not editing anymore, so end the edit on the last field.
                FormEditorState.fields.last().endEdit(this)
            }

            //Show the secondary button only if there are changes that can be submitted
            val enableCancel = hasChangesBlock()
            logWarning("EEEEEEE") { "enableCancel: $enableCancel" }
            secondaryFab()?.apply {
                if (enableCancel) {
                    show()
                } else {
                    hide()
                }
            }
        } else {
            logInfo { "Menu state update skipped, form is not ready" }
        }
    }

    /**
     * Asks the provider for a client keyed by the string the lambda returns at call time. A null
     * result makes onFieldTextChanged skip the suggestion request.
     */
    override fun placesClient(placesApi: () -> String): PlacesClient? =
            PlacesClientProvider.getInstance(placesApi()).placesClient

    /**
     * For an address field, replaces FormEditorState.addressOptions with five option views, one
     * per layout id, all given the same field, key supplier and callbacks. Other field types leave
     * the list untouched, so when several address fields are bound, the last one owns the options.
     */
    open fun setupAddressOptions(f: FormFieldValue, getPlacesApi: () -> String,
                                 clickListener: ((String, String) -> Unit)?, itemViewClickListener: ((String) -> Unit)?) {
        if (f.type() == FormFieldValue.Type.ADDRESS) {
            FormEditorState.addressOptions = listOf(
                    createAddressOption(this, f, this, getPlacesApi, clickListener, itemViewClickListener, R.id.addressOption1),
                    createAddressOption(this, f, this, getPlacesApi, clickListener, itemViewClickListener, R.id.addressOption2),
                    createAddressOption(this, f, this, getPlacesApi, clickListener, itemViewClickListener, R.id.addressOption3),
                    createAddressOption(this, f, this, getPlacesApi, clickListener, itemViewClickListener, R.id.addressOption4),
                    createAddressOption(this, f, this, getPlacesApi, clickListener, itemViewClickListener, R.id.addressOption5)
            )
        }
    }

    /**
     * Runs on every text change of a field. For an address field the panel is hidden when there is
     * no text, when the field lacks focus, or when the panel is INVISIBLE. GONE does not match
     * that check, so a panel hidden here can reopen on the next keystroke. Otherwise the panel is
     * shown and a US address prediction request may be sent, with results going to
     * PredictionsCompleteListener.
     */
    override fun onFieldTextChanged(f: FormFieldValue, v: View, getPlacesApi: () -> String, editableText: Editable?) {
        addressOptionsLayout()?.apply {
            if (f.type() == FormFieldValue.Type.ADDRESS) {
                //If we're not typing, try to close the suggestions window.
                if (editableText == null || visibility == View.INVISIBLE || !f.hasFocus()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    //Use this Google Fetch Places code to get address suggestions
                    val placesClient = placesClient { getPlacesApi() }
                    if (placesClient != null) {
                        val query = editableText.toString()
                        val viewAddressOptionAt = AddressOptionViewLookup(this)
                        // An empty query leaves the panel visible with whatever options it already
                        // shows, and no request is sent.
                        if (!TextUtils.isEmpty(query)) {
                            // Every request gets a new session token, so successive keystrokes are
                            // not grouped into one session.
                            placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                                    .setCountry("US")
                                    .setTypeFilter(TypeFilter.ADDRESS)
                                    .setSessionToken(AutocompleteSessionToken.newInstance())
                                    .setQuery(query)
                                    .build())
                                    .addOnCompleteListener(PredictionsCompleteListener(viewAddressOptionAt))
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the flag to every field. endEditMode passes false to take the fields out of edit
     * state.
     */
    override fun setFieldsEditing(clearErrors: Boolean) {
        for (f in FormEditorState.fields) {
            f.setEditing(clearErrors)
        }
    }

    /**
     * Returns true at the first field that reports a change against the title key. An empty field
     * list yields false.
     */
    override fun canSave(): Boolean {
        for (f in FormEditorState.fields) {
            if (f.hasChanged(formTitleRes())) {
                return true
            }
        }
        return false
    }

    /**
     * Must run before the other form methods, because the menu, dialog and validation code read
     * what is stored here. Extras turn menu mode off before applyExtras runs. Then every field
     * whose name is a key in the extras gets that string as its initial value. Without extras,
     * menuMode keeps whatever value FormEditorState already holds.
     */
    open fun setupForm(activity: AppCompatActivity, title: Int, contentId: Int, dialogTitleId: Int, negativeId: Int, positiveId: Int, dialogMessageId: Int, fields: List<FormFieldValue>) {
        titleRes = title
        bindFieldIds()

        FormEditorState.fields = fields
        FormEditorState.dialogTitle = dialogTitleId
        FormEditorState.negativeLabel = negativeId
        FormEditorState.positiveLabel = positiveId
        FormEditorState.dialogMessage = dialogMessageId

        // Each setup starts with no submission in progress.
        FormEditorState.submitting = false
        logDebug { "HOST is setting up the form" }
        ActionBarUtils.setupWithToolbar(activity).setTitle(activity.getString(title))
        activity.supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
        } ?: timber.log.Timber.w("No supportActionBar")
        primaryButton = getEditFab()
        secondaryButton = getSaveFab()
        val extras = activity.intent.extras
        if (extras != null) {
            readExtras(extras)
            FormEditorState.menuMode = false
            applyExtras(extras)
            for (f in FormEditorState.fields) {
                // getString returns null for a missing key, and continue then skips that field
                // instead of setting a null value.
                f.setInitialValue(title, extras.getString(f.getName()) ?: continue)
            }
        }
        primaryButton?.setOnClickListener(PrimaryButtonClickListener(this))
        secondaryButton?.setOnClickListener(SecondaryButtonClickListener(this))

        // Only forms without the options menu register the keyboard-open listener on the content
        // view.
        if (!FormEditorState.menuMode) {
            activity.onKeyboardChange(contentId, onOpen = KeyboardChangeListener(this, activity))
        }
    }

    override fun host(): EditorHost = this

    /**
     * Puts every field into edit state with ready off, so updateMenuState calls made during
     * beginEdit are ignored, then focuses the first field. first() throws if there are no fields.
     * The secondary button is shown only when hasChanges is already true.
     */
    override fun startEditing() {
        logDebug { "HOST is fixing this to start Editing" }
        // display edit state for all fields
        FormEditorState.ready = false
        for (f in FormEditorState.fields) {
            f.beginEdit(this)
        }
        logDebug { "HOST put all fields into edit state" }
        FormEditorState.ready = true
        val fieldToFocus = FormEditorState.fields.first()
        fieldToFocus.focus(this)
        fieldToFocus.view()?.let {
            onEditStart(it)
        } ?: logWarning { "No input to set focus to during onEditStart" }

        showCloseIndicator()

        primaryButton?.hide()

        val editing = hasChanges()
        logWarning("EEEEEEE") { "editing: $editing" }

        secondaryButton?.apply {
            if (editing) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Undoes every field, restores the back arrow and leaves edit mode, then returns the last
     * field. last() throws on an empty list.
     */
    override fun undoChanges(): FormFieldValue {
        //Revert the edits of all fields.
        logVerbose { "HOST is reporting that CANCEL has been clicked" }
        for (f in FormEditorState.fields) {
            f.undo()
        }

        showBackIndicator()

        endEditMode()

        return FormEditorState.fields.last()
    }

    override fun closeForm() {
        // Calls the superclass back handling directly and skips this class's onBackPressed, so
        // choosing discard cannot reopen the unsaved-changes dialog.
        super.onBackPressed()
    }

    /**
     * Checks every field rather than stopping at the first error. Each failing field runs
     * onValidationFailed, and refreshFieldErrors redraws all invalid fields after each failure.
     * The first failure gets focus and is returned. Null means every field passed and
     * finishEditing has already run. Example: fields A, B and C with B and C invalid return B and
     * refresh errors twice.
     */
    override fun validateFields(): FormFieldValue? {
        logDebug { "HOST is validating input..." }
        //See which input has errors that must be fixed.
        FormEditorState.ready = false
        //The first input with errors
        var yourMoney: FormFieldValue? = null
        for (f in FormEditorState.fields) {
            logDebug { "HOST is validating ${f.getName()}..." }
            if (f.validate(this, FormEditorState.menuMode, 1) != null) {
                f.onValidationFailed(this)
                FormEditorState.ready = true

                //Take you to the first failing input
                if (yourMoney == null) {
                    yourMoney = f
                }
                refreshFieldErrors()
            }
        }
        return if (yourMoney == null) {
            FormEditorState.ready = true
            logDebug { "HOST reports all input is valid." }
            finishEditing()
            null
        } else {
            //Errors found
            yourMoney.focusInput()
            logDebug { "HOST confirms errors with ${yourMoney.getName()}, returning input to user." }
            yourMoney
        }
    }

    open fun refreshFieldErrors() {
        for (f in FormEditorState.fields) {
            if (!f.isValid()) {
                f.showValidationError()
            }
        }
    }

    /**
     * Commits every field against the title key and collects each value under the field's key for
     * onFieldsChanged. If two fields share a key, the later one overwrites the earlier one in the
     * map.
     */
    override fun submitForm() {
        logDebug { "HOST is submitting the form" }
        val values = HashMap<Int, String>()
        for (f in FormEditorState.fields) {
            f.commit(formTitleRes())
            values[f.key()] = f.value()
        }
        onFieldsChanged(values)
    }

    /**
     * Returns true at the first field whose checkErrors is true. showError is forwarded to each
     * field that is checked.
     */
    override fun hasErrors(showError: Boolean): Boolean {
        logVerbose { "HOST is validating input during onBackPressed (showError: $showError)" }
        for (f in FormEditorState.fields) {
            if (f.checkErrors(showError)) {
                logWarning { "HOST found errors during onBackPressed with ${f.getName()} (showError: $showError)" }
                return true
            }
        }
        logInfo { "HOST reports all input is valid during onBackPressed." }
        return false
    }

    /**
     * Uses the title, message and labels stored by setupForm. Positive runs saveChanges, negative
     * runs discardChanges, and cancelling the dialog with back or an outside touch runs
     * saveCancel.
     */
    override fun showUnsavedChangesDialog(saveChanges: () -> Unit, discardChanges: () -> Unit, saveCancel: () -> Unit) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(FormEditorState.dialogTitle)
        builder.setMessage(FormEditorState.dialogMessage)
        builder.setPositiveButton(getString(FormEditorState.positiveLabel)) { _, _ -> saveChanges() }
        builder.setNegativeButton(getString(FormEditorState.negativeLabel)) { _, _ -> discardChanges() }
        builder.setOnCancelListener(DialogInterface.OnCancelListener { saveCancel() })
        builder.show()
    }

    /**
     * Leaves edit mode, calls finishEdit on every field, and ends the edit on whatever the last
     * call returned, if that is not null. The closing updateMenuState call shows the edit item,
     * hides undo and the secondary button, and ends the edit on the last field again, but only
     * while ready is true.
     */
    override fun finishEditing() {
        //Form input is complete.
        logDebug { "HOST is reporting that RESET has been clicked" }
        showBackIndicator()

        endEditMode()

        // End the edit on the last field
        var lastAdditional: FormFieldValue? = null
        for (additional in FormEditorState.fields) {
            lastAdditional = additional.finishEdit()
        }
        lastAdditional?.endEdit(this)

        updateMenuState({ true }, { false }, { false })
    }

    /**
     * Takes all fields out of edit state without clearing errors, and shows the primary button
     * again.
     */
    override fun endEditMode() {
        setFieldsEditing(false)
        val button = primaryFab()
        button?.show()
    }

    override fun secondaryFab(): FloatingActionButton? = secondaryButton

    /**
     * Called for each field. Address fields get the suggestion views and the label icon handler,
     * and every field gets a FieldTextChangeListener built with this host and that field.
     */
    override fun bindField(f: FormFieldValue) {
        setupAddressOptions(f, PlacesApiKeySupplier(this), AddressSelectedCallback(this), AddressIdCallback(this))

        if (f.type() == FormFieldValue.Type.ADDRESS) {
            labelIconClickListener = AddressIconClickHandler(this)
        }

        f.editText()?.addChangedListener(afterTextChanged = FieldTextChangeListener(this, f))
    }

    /**
     * Runs only when menu mode is off. In menu mode a failed save leaves the field contents as
     * they are.
     */
    override fun resetFields() {
        if (!FormEditorState.menuMode) {
            logDebug { "HOST is resetting the fields" }
            for (f in FormEditorState.fields) {
                f.reset()
            }
        }
    }

    /**
     * Casts the application to WagApp, so any other application class throws ClassCastException
     * here.
     */
    override fun placesApiKey(): String = (application as WagApp).getMetaData("PLACES_API")

    /**
     * Hook called by setupForm after readExtras. setupForm ignores the return value.
     */
    open fun applyExtras(bundle: Bundle): Boolean = false

    open fun onErrorReceived(error: Throwable) {
        dismissProgressDialog()
        showSnackBarWithGenericMessageAndErrorCode(error)
    }

    /**
     * Clears the submitting flag set by saveForm and ignores the response.
     */
    open fun onSuccessfullySaveChanges(response: Any? = null) {
        FormEditorState.submitting = false
        dismissProgressDialog()
    }

    /**
     * Clears the submitting flag, then dismisses the progress dialog and reports the error through
     * onErrorReceived.
     */
    open fun onErrorSavingChanges(error: Throwable) {
        FormEditorState.submitting = false
        onErrorReceived(error)
    }

    /**
     * Switches the toolbar up icon to a close icon for edit mode and returns the drawable it set.
     */
    open fun showCloseIndicator(): Int {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_btn_green)
        return R.drawable.close_btn_green
    }

    open fun showBackIndicator(): Int {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_green)
        return R.drawable.ic_arrow_back_green
    }

    /**
     * Binds and loads every field with ready off, so any updateMenuState call made during loading
     * is skipped. Ready is turned on only after all fields are loaded.
     */
    override fun bindFieldValues() {
        FormEditorState.ready = false
        for (f in FormEditorState.fields) {
            f.bind(this)
            f.load(formTitleRes())
        }
        FormEditorState.ready = true
    }

    override fun formTitleRes(): Int = titleRes

    open fun primaryFab(): FloatingActionButton? = primaryButton

    /**
     * Same test as canSave. Back, up navigation and startEditing use it to decide whether unsaved
     * changes exist.
     */
    override fun hasChanges(): Boolean {
        logDebug { "HOST is checking for changes" }
        for (f in FormEditorState.fields) {
            if (f.hasChanged(formTitleRes())) {
                return true
            }
        }
        return false
    }

    /**
     * Only menu-mode forms get a menu. The first creation shows just the edit item. Later
     * creations, such as those after invalidateOptionsMenu, call refreshMenuItems instead. Returns
     * true even when nothing was inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (FormEditorState.menuMode) {
            menuInflater.inflate(R.menu.menu_edit, menu)
            menu?.apply {
                FormEditorState.editItem = findItem(R.id.edit)
                FormEditorState.undoItem = findItem(R.id.undo)
                FormEditorState.saveItem = findItem(R.id.save)
                if (FormEditorState.firstMenuCreation) {
                    FormEditorState.firstMenuCreation = false
                    FormEditorState.editItem?.isVisible = true
                    FormEditorState.undoItem?.isVisible = false
                    FormEditorState.saveItem?.isVisible = false
                } else {
                    this@EditFormActivity.refreshMenuItems()
                }
            }
        }
        return true
    }

    /**
     * When there are changes, save runs saveForm(true), discard closes the form through closeForm,
     * and cancelling the dialog leaves the form open.
     */
    override fun onBackPressed() {
        logDebug { "HOST is reporting that BACK has been clicked..." }
        if (hasChanges()) {
            showUnsavedChangesDialog({ saveForm(true) }, { closeForm() }, {})
        } else {
            super.onBackPressed()
        }
    }

    override fun onEditStart(view: View) {
        logDebug { "HOST started editing a field" }
    }

    /**
     * Edit starts editing. Save only validates, and on success validateFields has already finished
     * editing. Undo reverts every field. If a save fails in a form without the menu, editing
     * restarts and a toast reports it. Unknown items return false, and every handled item
     * invalidates the menu so onCreateOptionsMenu runs again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.edit) {
            startEditing()
        } else if (item.itemId == R.id.save) {
            if (validateFields() != null) {
                if (!FormEditorState.menuMode) {
                    startEditing()
                }
                logWarning { "Save aborted" }
                Toast.makeText(this, "Save aborted", Toast.LENGTH_LONG).show()
            }
        } else {
            if (item.itemId != R.id.undo) {
                return false
            }
            undoChanges()
        }
        invalidateOptionsMenu()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        handleUpNavigation()
        return true
    }

    open fun readExtras(bundle: Bundle): Boolean = false

    /**
     * Null when the layout has no view with this id, in which case onFieldTextChanged does
     * nothing.
     */
    override fun addressOptionsLayout(): ConstraintLayout? = findViewById(R.id.addressOptions)

    /**
     * When validation passes, validateFields has already called finishEditing, so submitForm runs
     * after the form has left edit mode. When it fails, submitting is cleared and resetFields
     * runs, which has an effect only outside menu mode.
     */
    override fun saveForm(hidePrimaryButton: Boolean) {
        FormEditorState.submitting = true
        logDebug { "HOST is reporting that SAVE has been clicked" }
        if (validateFields() == null) {
            // No error, submit
            submitForm()
            if (hidePrimaryButton) {
                primaryButton?.hide()
            }
        } else {
            FormEditorState.submitting = false
            logDebug { "HOST found errors, save aborted" }
            resetFields()
            logWarning { "HOST reset the fields after a failed save" }
        }
    }

    /**
     * Changes bring up the same dialog as back. Otherwise, if any field reports an error,
     * finishEditing runs and the form stays open. Only a form with no changes and no errors is
     * closed. Always returns true, which onSupportNavigateUp ignores in favour of its own true.
     */
    open fun handleUpNavigation(): Boolean {
        FormEditorState.submitting = true
        logDebug { "HOST is reporting that UP NAV has been clicked..." }
        logInfo { "HOST is reporting that BACK has been clicked..." }
        if (hasChanges()) {
            showUnsavedChangesDialog({ saveForm(true) }, { closeForm() }, {})
        } else if (hasErrors(true)) {
            logDebug { "HOST detected errors on back attempt." }
            FormEditorState.submitting = true
            logDebug { "HOST is now validating and setting up for next errors." }
            finishEditing()
        } else {
            logDebug { "HOST detected no errors on back attempt." }
            super.onBackPressed()
        }
        return true
    }
}
