/*
 * Shows and edits the user's veterinarian clinic contact details on the form that EditFormActivity
 * builds. onCreate loads the veterinarian through WagTagRepository behind a blocking progress
 * dialog. onDataReceived then stores the result in the veterinarian field and fills the form.
 * Edits come back through onFieldsChanged, which writes them into that same field. When anything
 * changed, a record with a positive id is deleted first and saveVeterinarian posts the full
 * details only after the delete succeeds; otherwise the post goes out at once. onStateSelected
 * also writes into veterinarian.address, so the chosen state is sent with the next save.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.os.Bundle

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.ui.editor.FormField
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_ADDRESS
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_NAME_FULL
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_PHONE
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_UNIT_NUMBER
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_ZIP_CODE
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.response.Veterinarian
import com.galtara.owner.api.response.VeterinarianRequest
import com.galtara.owner.data.repository.WagTagRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.widget.EditText
import android.widget.TextView

import javax.inject.Inject

/**
 * Dedicated screen for Veterinarian (clinic) contact info
 */
class VeterinarianInfoActivity : EditFormActivity() {

    @Inject
    lateinit var wagTagRepository: WagTagRepository
    @Inject
    lateinit var wagUserManager: WagUserManager
    /**
     * Holds the current details between load and save: onDataReceived replaces it, onFieldsChanged
     * and onStateSelected write into it, and saveVeterinarian reads from it.
     */
    private var veterinarian: Veterinarian = Veterinarian(0)

    /**
     * [onStateSelected] - When a state is selected
     *
     * Save the state to [veterinarian]
     *
     */
    override fun onStateSelected(abbreviation: String, full: String) {
        // Only the abbreviation is kept and full is ignored; the value is not sent until
        // saveVeterinarian copies the whole address.
        veterinarian.address.state = abbreviation
    }

    /**
     * [saveVeterinarian] - Send the contents of the form to the API.
     *
     */
    fun saveVeterinarian() {
        // The request is built from the veterinarian field as it stands, so every field goes out,
        // not just the edited ones. The call runs on the io scheduler and delivers its result on
        // the main thread, so the success and error handlers can touch views.
        addDisposable(
            apiClient.postVetDetails(VeterinarianRequest().apply {
                // The request id is the user id from WagUserManager, not the veterinarian's own
                // id.
                id = wagUserManager.getUserId()
                name = veterinarian.name
                phone = veterinarian.phone
                address = veterinarian.address
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showBlockingProgressDialog(false) }
                .subscribe(::onSuccessfullySaveChanges, ::onErrorSavingChanges)
        )
    }

    private fun onDataReceived(vet: Veterinarian) {
        // Closes the blocking dialog that onCreate opened in doOnSubscribe.
        dismissProgressDialog()
        // The whole object is replaced, so later edits and the delete-then-save check in
        // onFieldsChanged work on the server's values.
        veterinarian = vet
        // The address parts use safe calls, so a null address passes null for street, unit and
        // zip.
        showEditForm(vet.name, vet.phone, vet.address?.street, vet.address?.apt, vet.address?.zipCode)
    }

    /**
     * [showEditForm] - Allow the user to edit the form
     *
     * @param name      veterinarian name
     * @param phone     veterinarian phone
     * @param street    veterinarian street name
     * @param suite     veterinarian office number - optional
     * @param zipCode   veterinarian zip-code
     *
     */
    fun showEditForm(
        name: String?,
        phone: String?,
        street: String?,
        suite: String?,
        zipCode: String?) {
        // The field list fixes the display order as name, phone, street, unit and zip code; each
        // value is tied to its field through withValue.
        setupForm(
            this,
            R.string.wagTagManagerVeterinarian,
            R.id.veterinarianInfoEditable,
            R.string.veterinarianInfoAlertTitle,
            R.string.veterinarianInfoAlertNegative,
            R.string.veterinarianInfoAlertPositive,
            R.string.veterinarianInfoAlertMsg, listOf(
                KEY_NAME_FULL.withValue(name, this),
                KEY_PHONE.withValue(phone, this),
                KEY_ADDRESS.withValue(street, this),
                KEY_UNIT_NUMBER.withValue(suite, this),
                KEY_ZIP_CODE.withValue(zipCode, this)
            )
        )
    }

    /*  ===========
                ANDROID LIFECYCLE
        =========== */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that wagTagRepository and wagUserManager are set before the
        // fetch below reads them.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_veterinarian_info)
        setVersionText(findViewById<TextView>(R.id.version_with_BE_url_textView))
        // Fetches with the user id converted to Int; both the error callback and the subscriber's
        // error path go to onErrorReceived, and results arrive on the main thread.
        addDisposable(
            wagTagRepository.getVeterinarian(wagUserManager.user.id.toInt()) { error ->
                onErrorReceived(error)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Stays up until onDataReceived dismisses it.
                    showBlockingProgressDialog(false)
                }
                .subscribe(::onDataReceived, ::onErrorReceived)
        )
    }

    /**
     * Up navigation goes through onBackNavigate, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackNavigate()
        return true
    }

    override fun getSaveFab(): FloatingActionButton = findViewById(R.id.veterinarianInfoSaveFab)
    override fun getEditFab(): FloatingActionButton = findViewById(R.id.veterinarianInfoEditFab)
    /**
     * Writes the given zip code straight into the zip edit field.
     */
    override fun setZipCode(zipCode: String) {
        findViewById<EditText>(R.id.veterinarianInfoZipCodeEdit).setText(zipCode)
    }
    /**
     * Sets properties on the FormField entries themselves; WagTagOwnerInfoActivity assigns its own
     * ids to the same entries for phone, address, unit and zip code.
     */
    override fun bindFieldIds() {
        KEY_NAME_FULL.apply {
            lineId = R.id.veterinarianInfoClinicLine
            viewId = R.id.veterinarianInfoClinic
            editId = R.id.veterinarianInfoClinicEdit
        }
        KEY_PHONE.apply {
            lineId = R.id.veterinarianInfoPhoneLine
            viewId = R.id.veterinarianInfoPhone
            editId = R.id.veterinarianInfoPhoneEdit
        }
        KEY_ADDRESS.apply {
            lineId = R.id.veterinarianInfoAddressLine
            viewId = R.id.veterinarianInfoAddress
            editId = R.id.veterinarianInfoAddressEdit
        }
        KEY_UNIT_NUMBER.apply {
            lineId = R.id.veterinarianInfoOfficeNumberLine
            viewId = R.id.veterinarianInfoOfficeNumber
            editId = R.id.veterinarianInfoOfficeNumberEdit
            // The office number is the one field this screen marks as not required.
            isRequired = false
        }
        KEY_ZIP_CODE.apply {
            lineId = R.id.veterinarianInfoZipCodeLine
            viewId = R.id.veterinarianInfoZipCode
            editId = R.id.veterinarianInfoZipCodeEdit
        }
    }
    /**
     * Each map key is resolved with FormField.fromValue, and ids that match none of the five
     * fields are skipped. For example, a map of the phone field's id to "555-0100" changes only
     * veterinarian.phone.
     */
    override fun onFieldsChanged(map: Map<Int, String>) {
        for ((id, value) in map) {
            when (FormField.fromValue(id)) {
                KEY_NAME_FULL -> veterinarian.name = value
                KEY_PHONE -> veterinarian.phone = value
                KEY_ADDRESS -> veterinarian.address.street = value
                KEY_UNIT_NUMBER -> veterinarian.address.apt = value
                KEY_ZIP_CODE -> veterinarian.address.zipCode = value
                else -> Unit
            }
        }
        // An empty map means nothing changed, so no network call is made.
        if(map.isNotEmpty()) {
            // an existing veterinarian is deleted before the new details are posted
            if (veterinarian.id != null && veterinarian.id!!.toInt() > 0){
                // The delete uses the record's own userId and id. saveVeterinarian runs only from
                // its success callback, so a failed delete goes to onErrorSavingChanges and
                // nothing is posted.
                addDisposable(
                    apiClient.deleteVet(veterinarian.userId.toInt(), veterinarian.id!!.toInt())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showBlockingProgressDialog(false) }
                        .subscribe({ saveVeterinarian() }, ::onErrorSavingChanges)
                )
            } else {
                // A null or non-positive id means there is nothing to delete, so the details are
                // posted directly.
                saveVeterinarian()
            }
        }
    }
}
