/*
 * Loads the tag's recovery notes when the screen opens and sends edited notes back to the server.
 * onCreate injects dependencies, reads the serial number from the intent, builds the form with an
 * empty notes value, then starts the load on an io thread and handles its results on the main
 * thread. The base form calls back into bindFieldIds, onEditStart and onFieldsChanged, and
 * onFieldsChanged stores the edited text in recoveryNotes and posts it. Both network calls are
 * skipped when no serial number was passed.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import c.a.a.a.e.LoadNotesErrorConsumer
import c.a.a.a.e.LoadNotesSuccessConsumer
import c.a.a.a.e.RecoveryNotesEditEvent
import c.a.a.a.e.RecoveryNotesLoadCallback
import c.a.a.a.e.RecoveryNotesViewEvent
import c.a.a.a.e.ShowLoadingAction
import c.a.a.a.e.UpdateNotesErrorConsumer
import c.a.a.a.e.UpdateNotesSuccessConsumer
import c.a.a.a.e.UpdateNotesTransformer
import c.a.a.Analytics
import com.lanvaria.wagandroid554504.ui.editor.FormField
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_NOTES
import com.lanvaria.wagandroid554504.managers.WagUserManager
import c.v.c.d.t.WagTagRepository
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvaria.wagandroid554504.R
import com.galtara.owner.api.request.WagTagOwnerContactInfoRequest
import com.galtara.owner.api.response.RecoveryNotes
import com.lanvaria.wagandroid554504.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Screen for viewing and editing the [RecoveryNotes] (dog description)
 * of a Wag Tag.
 */
class WagTagRecoveryNotesActivity : EditFormActivity() {

    /**
     * Filled by the injection in onCreate and used here only for loading notes; the update goes
     * through apiClient instead.
     */
    @Inject
    lateinit var wagTagRepository: WagTagRepository
    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * Holds the description last taken from the form, and its value is what the update request
     * sends.
     */
    private var recoveryNotes = RecoveryNotes()
    /**
     * Serial number from the intent extra; it stays null when the extra is missing, which disables
     * both the load and the update.
     */
    private var wagTagSerialNumber: String? = null

    override fun getSaveFab(): FloatingActionButton = findViewById(R.id.wagTagRecoveryNotesSaveFab)

    /**
     * Points the notes field at this layout's line, read-only view and edit view so the form code
     * can find them.
     */
    override fun bindFieldIds() {
        KEY_NOTES.lineId = R.id.wagTagRecoveryNotesDogDescriptionLine
        KEY_NOTES.viewId = R.id.wagTagRecoveryNotesDogDescription
        KEY_NOTES.editId = R.id.wagTagRecoveryNotesDogDescriptionEdit
    }

    /**
     * When editing starts, the given view is shown and the placeholder hint is hidden; nothing
     * here shows the hint again.
     */
    override fun onEditStart(view: View) {
        view.visibility = View.VISIBLE

        findViewById<AppCompatTextView>(R.id.wagTagRecoveryNotesDogDescriptionHint).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when later
        // code reads them.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wag_tag_recovery_notes)

        intent?.extras?.apply {
            wagTagSerialNumber = getString("WAG_TAG_SERIAL_NUMBER")
        }

        setVersionText(findViewById<TextView>(R.id.version_with_BE_url_textView))
        // Starts with an empty description because the form is built before any loaded notes
        // arrive.
        showRecoveryNotesDialog("")

        Analytics.logEvent(event = RecoveryNotesViewEvent)
        wagTagSerialNumber?.let {
            // The loading action runs on subscribe, and addDisposable keeps the subscription.
            addDisposable(wagTagRepository.loadRecoveryNotes(this, wagUserManager.user.id, it, RecoveryNotesLoadCallback(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowLoadingAction(this))
                    .subscribe(LoadNotesSuccessConsumer(this), LoadNotesErrorConsumer(this)))
        }
    }

    private fun showRecoveryNotesDialog(dogDescription: String) {
        setupForm(activity = this,
                title = R.string.recovery_notes,
                contentId = R.id.wagTagRecoveryNotesEditable,
                dialogTitleId = R.string.wagTagRecoveryNotesAlertTitle,
                negativeId = R.string.wagTagRecoveryNotesAlertNegative,
                positiveId = R.string.wagTagRecoveryNotesAlertPositive,
                dialogMessageId = R.string.wagTagRecoveryNotesAlertMsg,
                fields = listOf(KEY_NOTES.withValue(dogDescription, this)))
    }

    /**
     * Each key is mapped to a FormField, and keys that map to nothing or to other fields are
     * ignored. For example, {notes key → "Brown lab"} sets description to "Brown lab", and the
     * request below then sends notes = "Brown lab".
     */
    override fun onFieldsChanged(map: Map<Int, String>) {
        map.forEach { (key, value) ->
            FormField.fromValue(key)?.let {
                when(it) {
                    KEY_NOTES -> recoveryNotes.description = value
                    else -> Unit
                }
            }
        }

        // An empty map means nothing changed, so no event is logged and no request is made.
        if (map.isNotEmpty()) {
            Analytics.logEvent(event = RecoveryNotesEditEvent)

            wagTagSerialNumber?.let { sn ->
                val request = WagTagOwnerContactInfoRequest().apply {
                    notes = recoveryNotes.description
                }

                // Sends only the notes. It posts even if the map held no notes key, in which case
                // the previously stored description is sent.
                addDisposable(apiClient.updateWagTagOwnerContactInfo(wagUserManager.user.id, sn, request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(UpdateNotesTransformer(this))
                        .subscribe(UpdateNotesSuccessConsumer(this), UpdateNotesErrorConsumer(this)))
            }
        }
    }

    /**
     * No-op because this screen has no state or zip code fields.
     */
    override fun onStateSelected(abbreviation: String, full: String) {}

    override fun getEditFab(): FloatingActionButton = findViewById(R.id.wagTagRecoveryNotesEditFab)

    override fun setZipCode(zipCode: String) {}

    companion object {
        const val DEFAULT_ID = 0
    }
}
