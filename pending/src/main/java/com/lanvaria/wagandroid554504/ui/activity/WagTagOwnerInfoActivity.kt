/*
 * Shows and edits the owner contact info for one tag, identified by the "WAG_TAG_SERIAL_NUMBER"
 * extra. onCreate first draws the form with seven empty values. Only when a serial is present does
 * it then fetch ContactInfo behind a blocking progress dialog. onDataReceived stores the result in
 * contactInfo and redraws the form with the loaded values. onFieldsChanged and onStateSelected
 * write edits into that same object, and any non-empty change sends the whole object for the
 * serial. Without a serial nothing is loaded or sent.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.os.Bundle

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.ui.editor.FormField
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_ADDRESS
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_EMAIL
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_NAME_FIRST
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_NAME_LAST
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_PHONE
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_UNIT_NUMBER
import com.lanvaria.wagandroid554504.ui.editor.FormField.KEY_ZIP_CODE
import com.lanvaria.wagandroid554504.logD as logDebug
import com.lanvaria.wagandroid554504.logE as logError
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.request.WagTagOwnerContactInfoRequest
import com.galtara.owner.api.response.ContactInfo
import com.galtara.owner.api.response.RecoveryNotes
import com.galtara.owner.data.repository.WagTagRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.widget.EditText
import android.widget.TextView

import javax.inject.Inject

class WagTagOwnerInfoActivity : EditFormActivity() {

    @Inject
    lateinit var wagTagRepository: WagTagRepository
    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * Holds the loaded server values and the edits made on top of them between onFieldsChanged
     * calls.
     */
    private var contactInfo: ContactInfo = ContactInfo()
    /**
     * Stays null when the extra is missing, which turns off both the fetch in onCreate and the
     * update in onFieldsChanged.
     */
    private var serialNumber: String? = null

    //Get serial value from extras
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wag_tag_owner_info)
        // A null intent or null extras both give null here, through the safe calls inside the
        // block.
        serialNumber = intent?.extras.let { extras ->
            extras?.getString("WAG_TAG_SERIAL_NUMBER")
        }
        setVersionText(findViewById<TextView>(R.id.version_with_BE_url_textView))
        // Draws an empty form up front so the screen is usable even when there is no serial or the
        // fetch fails; onDataReceived redraws it later.
        showEditForm(
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        logDebug { "Opening owner info" }
        // Without a serial the empty form stays and nothing is fetched.
        serialNumber?.let {
            // Uses the user id converted to Int together with the serial; errors from both the
            // callback and the stream go to onErrorReceived.
            addDisposable(
                wagTagRepository.getContactInfo(wagUserManager.user.id.toInt(), it) { error ->
                    onErrorReceived(error)
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Dismissed again in onDataReceived.
                        showBlockingProgressDialog(false)
                    }
                    .subscribe(::onDataReceived, ::onErrorReceived)
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackNavigate()
        return true
    }

    override fun getSaveFab(): FloatingActionButton = findViewById(R.id.wagTagOwnerInfoSaveFab)
    override fun onStateSelected(abbreviation: String, full: String) {
        // Only the abbreviation is stored, and it goes out with the next update, because the whole
        // contactInfo is sent.
        contactInfo.address.state = abbreviation
    }
    override fun getEditFab(): FloatingActionButton = findViewById(R.id.wagTagOwnerInfoEditFab)
    override fun setZipCode(zipCode: String) {
        findViewById<EditText>(R.id.wagTagOwnerInfoZipCodeEdit).setText(zipCode)
    }

    /**
     * Sets properties on the shared FormField entries; VeterinarianInfoActivity binds phone,
     * address, unit and zip code to its own ids, so each screen binds before use.
     */
    override fun bindFieldIds() {
        KEY_NAME_FIRST.apply {
            lineId = R.id.wagTagOwnerInfoFirstNameLine
            viewId = R.id.wagTagOwnerInfoFirstName
            editId = R.id.wagTagOwnerInfoFirstNameEdit
        }
        KEY_NAME_LAST.apply {
            lineId = R.id.wagTagOwnerInfoLastNameLine
            viewId = R.id.wagTagOwnerInfoLastName
            editId = R.id.wagTagOwnerInfoLastNameEdit
        }
        KEY_EMAIL.apply {
            lineId = R.id.wagTagOwnerInfoEmailLine
            viewId = R.id.wagTagOwnerInfoEmail
            editId = R.id.wagTagOwnerInfoEmailEdit
        }
        KEY_PHONE.apply {
            lineId = R.id.wagTagOwnerInfoPhoneLine
            viewId = R.id.wagTagOwnerInfoPhone
            editId = R.id.wagTagOwnerInfoPhoneEdit
        }
        KEY_ADDRESS.apply {
            lineId = R.id.wagTagOwnerInfoAddressLine
            viewId = R.id.wagTagOwnerInfoAddress
            editId = R.id.wagTagOwnerInfoAddressEdit
        }
        KEY_UNIT_NUMBER.apply {
            lineId = R.id.wagTagOwnerInfoAptNumberLine
            viewId = R.id.wagTagOwnerInfoAptNumber
            editId = R.id.wagTagOwnerInfoAptNumberEdit
            // The apartment number is the one field this screen marks as optional.
            isRequired = false
        }
        KEY_ZIP_CODE.apply {
            lineId = R.id.wagTagOwnerInfoZipCodeLine
            viewId = R.id.wagTagOwnerInfoZipCode
            editId = R.id.wagTagOwnerInfoZipCodeEdit
        }
    }
    override fun onFieldsChanged(map: Map<Int, String>) {
        for ((id, value) in map) {
            when (FormField.fromValue(id)) {
                KEY_NAME_FIRST -> contactInfo.firstName = value
                KEY_NAME_LAST -> contactInfo.lastName = value
                KEY_EMAIL -> contactInfo.email = value
                KEY_PHONE -> contactInfo.phone = value
                KEY_ADDRESS -> contactInfo.address.street = value
                KEY_UNIT_NUMBER -> contactInfo.address.apt = value
                KEY_ZIP_CODE -> contactInfo.address.zipCode = value
                else -> Unit
            }
        }
        // An empty map means no edits, so nothing is logged or sent.
        if(map.isNotEmpty()) {
            logDebug("YYYY") { "Updating contact info for $serialNumber" }
            serialNumber?.let{
                addDisposable(
                    apiClient.updateWagTagOwnerContactInfo(wagUserManager.user.id.toInt(), it, WagTagOwnerContactInfoRequest().apply {
                        contactInfo = this@WagTagOwnerInfoActivity.contactInfo
                        notes = RecoveryNotes().description
                    })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showBlockingProgressDialog(false) }
                        .subscribe({ onSuccessfullySaveChanges() }, ::onErrorSavingChanges)
                )
            } ?: run {
                // The edits stay in contactInfo, but no request is made.
                logError { "Missing serial number" }
            }
        }
    }

    private fun onDataReceived(info: ContactInfo) {
        // Closes the dialog that onCreate opened in doOnSubscribe.
        dismissProgressDialog()
        // Replaces the object so that later edits are applied on top of the server's values.
        contactInfo = info
        showEditForm(info.firstName, info.lastName, info.email, info.phone, info.address.street, info.address.apt, info.address.zipCode)
    }

    /**
     * [showEditForm] - Allow the user to edit the form
     *
     * @param firstName     owner first name
     * @param lastName      owner last name
     * @param email         owner email
     * @param phone         owner phone
     * @param street        owner street name
     * @param suite         owner apt # - optional
     * @param zipCode       owner zip-code
     *
     */
    fun showEditForm(
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        street: String?,
        suite: String?,
        zipCode: String?
    ) {
        // The list places phone before email, so the display order differs from the parameter
        // order.
        setupForm(
            this,
            R.string.wagTagProfileOwnerInfo,
            R.id.wagTagOwnerInfoEditable,
            R.string.wagTagOwnerInfoAlertTitle,
            R.string.wagTagOwnerInfoAlertNegative,
            R.string.wagTagOwnerInfoAlertPositive,
            R.string.wagTagOwnerInfoAlertMsg, listOf(
                KEY_NAME_FIRST.withValue(firstName, this),
                KEY_NAME_LAST.withValue(lastName, this),
                KEY_PHONE.withValue(phone, this),
                KEY_EMAIL.withValue(email, this),
                KEY_ADDRESS.withValue(street, this),
                KEY_UNIT_NUMBER.withValue(suite, this),
                KEY_ZIP_CODE.withValue(zipCode, this)
            )
        )
    }

}
