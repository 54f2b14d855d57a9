/*
 * Lets the user choose trusted contacts for one dog from the device address book, save them to the
 * server, and then open an SMS to the newly added ones with an image card attached. syncUI wires
 * the search, button and LiveData observers, then callAllInitialObservers loads device contacts,
 * builds the adapter, asks the view model for the current trusted contacts and renders the card to
 * a PNG. Both server responses pass through processTrustedContactAndUpdateRecyclerView, which
 * lists trusted contacts first and pre-selected, followed by the remaining device contacts.
 * Tapping the button sends every selected contact; the save response is merged the same way and
 * starts the SMS for the contacts that currentlyTrustedContactList captured at the tap.
 */
package com.galtara.owner.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityTrustedContactBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.RxContacts
import com.galtara.commons.util.getOnlyNumberAndRemoveFormat
import com.galtara.owner.adapters.TrustedContactListAdapter
import com.galtara.owner.api.request.TrustedContactRequest
import com.galtara.owner.api.request.TrustedContactRequest.ContactsItem
import com.galtara.owner.api.response.ContactsByFirstLetterResponse.ServerContact
import com.galtara.owner.api.response.TrustedContactResponse
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel
import com.galtara.owner.ui.util.WagPermissionUtils
import com.galtara.owner.util.SMSManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Gets selection toggles from TrustedContactListAdapter and permission results from
 * EasyPermissions.
 */
class TrustedContactActivity : BaseActivity(), TrustedContactListAdapter.TrustedContactListener,
    EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityTrustedContactBinding
    /**
     * Set on each save tap to the number of contacts newly selected in that request.
     */
    private var totalRequestNewAddContact: Int = 0
    /**
     * Number of trusted contacts in the last non-empty server response, or 0 after an empty one.
     * The button's enabled state and the removal count are measured against this baseline.
     */
    private var totalOriginalTrustedContact: Int = 0
    /**
     * Set on each save tap to the baseline minus the trusted contacts still selected.
     */
    private var totalRequestRemoveContact: Int = 0
    /**
     * Device contacts from the last non-empty load. The adapter is built on this same list object,
     * and the merge copies from it when it drops device entries that duplicate trusted contacts.
     */
    private val serverContactList: MutableList<ServerContact> = mutableListOf()
    private var trustedContactListAdapter: TrustedContactListAdapter? = null
    /**
     * PNG of the SMS card, attached to the outgoing SMS. It stays null until a render succeeds,
     * and a failed write sets it back to null.
     */
    private var sharedFile: File? = null
    private lateinit var trustedContactViewModel: TrustedContactViewModel
    /**
     * Storage permissions plus READ_CONTACTS. All of them must be held before contacts are loaded.
     */
    private var permissions: Array<String> =
        WagPermissionUtils.getStoragePermission() + Manifest.permission.READ_CONTACTS
    /**
     * Rebuilt on every save tap with only the contacts that are selected but not yet trusted. The
     * save observer reads their phone numbers later to address the SMS.
     */
    private var currentlyTrustedContactList: MutableList<ContactsItem> = mutableListOf()
    private var dogName: String? = null
    private var dogImageURL: String? = null

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrustedContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before syncUI runs, because syncUI registers observers on this view model's
        // LiveData.
        trustedContactViewModel = ViewModelProvider(this)[TrustedContactViewModel::class.java]
        wagEventsManager = ViewModelProvider(this)[WagEventsManager::class.java]
        syncUI()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_REQUEST_CODE) {
            val contactIds: MutableList<String> = mutableListOf()
            for (updateContactList in currentlyTrustedContactList) {
                contactIds.add(updateContactList.sourceContactId)
            }
        }
    }

    /**
     * Open method for opening TrustedContactActivity
     */
    companion object {
        /**
         * SMS_REQUEST_CODE is passed to startActivityForResult and checked in onActivityResult.
         * The permission code is checked in onPermissionsGranted.
         */
        private const val SMS_REQUEST_CODE = 30001
        private const val READ_CONTACTS_READ_WRITE_FILE_PERMISSIONS_REQUEST = 1001

        private const val ARG_DOG_NAME = "ARG_DOG_NAME"
        private const val ARG_DOG_IMAGE_URL = "ARG_DOG_IMAGE_URL"

        /**
         * The dog name is required and the image URL may be null. syncUI reads both extras back
         * under the same keys.
         */
        @JvmStatic
        fun createIntent(context: Context, dogName: String, dogImageURL: String?): Intent =
            Intent(context, TrustedContactActivity::class.java)
                .putExtra(ARG_DOG_NAME, dogName)
                .putExtra(ARG_DOG_IMAGE_URL, dogImageURL)
    }
    // endregion Lifecycle

    // region Private Methods
    private fun syncUI() {
        toolbarViewHolder = ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.add_contacts),
            binding.toolbar.root
        )

        // The extras come back as null if the activity was started without them. A null dogName
        // also skips the card image in callAllInitialObservers.
        dogName = intent?.getStringExtra(ARG_DOG_NAME)
        dogImageURL = intent?.getStringExtra(ARG_DOG_IMAGE_URL)

        binding.headerTitleTextView.text = String.format(
            Locale.US,
            getString(R.string.trusted_contact_with_dog_name),
            dogName
        )

        // Observers are registered before any request is made, so the responses triggered by
        // callAllInitialObservers and by the save button are always received.
        contactSearchViewOnQueryTextFocusChangeListener()
        setContactSearchViewOnClick()
        contactSearchViewOnQueryTextListener()
        setContactSearchViewOnCloseClickListener()
        // At this point the adapter is null, so both selection lists are empty and the baseline is
        // 0. Since 0 equals 0 and no contact is newly selected, the button starts disabled.
        updateAddContactButtonEnableStatus()
        addContactButtonOnClickListener()
        getTrustedContactObserver()
        updateTrustedContactObserver()

        // With every permission already held, loading starts at once. Otherwise EasyPermissions
        // asks the user, and onPermissionsGranted restarts the load.
        if (EasyPermissions.hasPermissions(
                this,
                *permissions
            )
        ) {
            callAllInitialObservers()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(
                    R.string.read_contacts_read_write_file_access_required
                ),
                READ_CONTACTS_READ_WRITE_FILE_PERMISSIONS_REQUEST,
                *permissions
            )
        }
    }

    /**
     * Assigned in syncUI. The merge uses it to switch the title between the add and trusted
     * wording.
     */
    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    private fun addContactButtonOnClickListener() {
        binding.addContactButton.setOnClickListener {
            // Cleared so that only the contacts newly selected in this tap are texted when the
            // save response arrives.
            currentlyTrustedContactList.clear()
            val contactRequest = TrustedContactRequest()
            val contactItems: MutableList<ContactsItem> = mutableListOf()
            // The request holds every selected contact, with still-trusted ones first and new ones
            // after. Trusted contacts the user deselected are left out of it.
            val trustedAndSelectedServerContactList =
                getTrustedAndSelectedServerContactList()
            val selectedAndNotTrustedServerContactList =
                getSelectedAndNotTrustedServerContactList()
            // This local list hides the field of the same name, so the device contact list is not
            // changed here.
            val serverContactList: MutableList<ServerContact> = mutableListOf()
            serverContactList.addAll(trustedAndSelectedServerContactList)
            serverContactList.addAll(selectedAndNotTrustedServerContactList)
            for (contact in serverContactList) {
                val contactItem = ContactsItem()
                // The Long id travels as a string. The merge parses it back with toLongOrNull.
                contactItem.sourceContactId = contact.id.toString()
                contactItem.firstName = contact.first_name
                contactItem.lastName = contact.last_name
                contactItem.emailAddresses = contact.email_addresses
                contactItem.phoneNumbers = contact.phone_numbers
                contactItems.add(contactItem)
                // True only for the second group, so currentlyTrustedContactList ends up the same
                // as selectedAndNotTrustedServerContactList.
                if (contact.isSelectedItem && !contact.isTrustedContact) {
                    currentlyTrustedContactList.add(contactItem)
                }
            }
            contactRequest.contacts = contactItems
            totalRequestNewAddContact = selectedAndNotTrustedServerContactList.size
            // Example: with 3 originally trusted contacts, the user deselects 1 and selects 2 new
            // ones. The request then has 2 + 2 = 4 items, 2 additions and 3 − 2 = 1 removal.
            totalRequestRemoveContact =
                totalOriginalTrustedContact - trustedAndSelectedServerContactList.size
            // The progress dialog is dismissed by updateTrustedContactObserver when the response
            // arrives.
            showProgressDialog()
            trustedContactViewModel.updateTrustedContact(contactRequest)
        }
    }

    private fun getTrustedAndSelectedServerContactList(): List<ServerContact> {
        val trustedAndSelectedServerContactList: MutableList<ServerContact> = mutableListOf()
        // Reads the adapter's current list, which the merge replaces. With no adapter yet, the
        // result is empty.
        val contactList = trustedContactListAdapter?.contactList
        contactList?.forEach {
            if (it.isTrustedContact && it.isSelectedItem) {
                trustedAndSelectedServerContactList.add(it)
            }
        }
        return trustedAndSelectedServerContactList
    }

    private fun getSelectedAndNotTrustedServerContactList(): List<ServerContact> {
        val selectedAndNotTrustedServerContactList: MutableList<ServerContact> = mutableListOf()
        val contactList = trustedContactListAdapter?.contactList
        contactList?.forEach {
            if (it.isSelectedItem && !it.isTrustedContact) {
                selectedAndNotTrustedServerContactList.add(it)
            }
        }
        return selectedAndNotTrustedServerContactList
    }

    /**
     * Loads the device contacts, then requests the trusted contacts from the server.
     */
    private fun callAllInitialObservers() {
        // The contacts are read on a computation thread and delivered on the main thread. The
        // progress dialog appears as soon as the subscription starts.
        RxContacts(this)
            .fetchContactList()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({
                dismissProgressDialog()
                // An empty address book hides the list, the search view and the hint, and no
                // server request is made and no card is rendered.
                if (it.isNotEmpty()) {
                    serverContactList.clear()
                    serverContactList.addAll(it)
                    binding.contactListRecyclerView.visibility = View.VISIBLE
                    binding.contactSearchView.visibility = View.VISIBLE
                    binding.searchHintTextView.visibility = View.VISIBLE
                    // The adapter is built on the field list itself.
                    // processTrustedContactAndUpdateRecyclerView later swaps in the merged list
                    // through updateContactList.
                    trustedContactListAdapter = TrustedContactListAdapter(serverContactList, this)
                    binding.contactListRecyclerView.adapter = trustedContactListAdapter
                    binding.contactListRecyclerView.setHasFixedSize(false)
                    // The progress dialog is shown again for the server call and dismissed by
                    // getTrustedContactObserver.
                    showProgressDialog()
                    trustedContactViewModel.getTrustedContact()
                    // The card is rendered only when a dog name was passed. Without one,
                    // sharedFile stays null.
                    dogName?.let {
                        updateSMSImage(it, dogImageURL)
                    }
                } else {
                    binding.contactListRecyclerView.visibility = View.GONE
                    binding.contactSearchView.visibility = View.GONE
                    binding.searchHintTextView.visibility = View.GONE
                }
            }, {
                Timber.e(it)
                dismissProgressDialog()
                showErrorAlertDialog(
                    getString(com.galtara.commons.R.string.error),
                    getString(R.string.error_retry)
                )
            })
            .also(::addDisposable)
    }

    private fun updateSMSImage(dogName: String, imageUrl: String?) {
        showProgressDialog()
        binding.dogNameTextView.text = dogName
        // Glide loads the photo circle-cropped. Both callbacks dismiss the progress dialog and
        // render the card, so the card is made whether or not the photo loads.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideApp.with(this)
                .load(imageUrl)
                .apply(RequestOptions().circleCrop())
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the default dog drawable is shown so that the card still
                            // has a picture.
                            binding.dogPhotoImageView.setImageResource(R.drawable.dog_profile)
                            dismissProgressDialog()
                            getSharedImageFile(binding.smsImageFrameLayout)
                            // Returning false lets Glide finish its usual handling of the target
                            // in both callbacks.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            dismissProgressDialog()
                            getSharedImageFile(binding.smsImageFrameLayout)
                            return false
                        }
                    }
                )
                .into(binding.dogPhotoImageView)
        } else {
            // Without a URL the card is rendered at once, with whatever the photo view already
            // shows.
            getSharedImageFile(binding.smsImageFrameLayout)
        }
    }

    /**
     * Get View and create the bitmap to save and share it through intent
     * @param view - FrameLayout
     */
    private fun getSharedImageFile(view: View) {
        // Drawing happens on the main thread because views must be drawn there, and the PNG is
        // written on an io thread. ignoreElement turns the result into a completion, so the file
        // reaches the screen only through the sharedFile field.
        Single
            .fromCallable {
                // The view is drawn on the main thread after the current image callback returns,
                // and the file is written on an io thread. If the view has zero width or height,
                // Bitmap.createBitmap throws, the error callback only dismisses the dialog, and
                // sharedFile keeps its previous value.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                bitmap
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .doOnSuccess { sharedFile = saveBitmap(it) }
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                {
                    dismissProgressDialog()
                },
                {
                    dismissProgressDialog()
                }
            )
            .also(::addDisposable)
    }

    private fun contactSearchViewOnQueryTextFocusChangeListener() {
        // Focus hides the hint. Losing focus shows the hint again only if the search view is
        // collapsed, so it never covers a query that is still open.
        binding.contactSearchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchHintTextView.visibility = View.GONE
            } else {
                if (binding.contactSearchView.isIconified) {
                    binding.searchHintTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun contactSearchViewOnQueryTextListener() {
        binding.contactSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke filters the adapter, and an empty query is passed through as
                // well. Returning false keeps SearchView's default handling.
                trustedContactListAdapter?.filter?.filter(newText)
                return false
            }
        })
    }

    private fun setContactSearchViewOnClick() {
        binding.contactSearchView.setOnClickListener {
            // Clicking anywhere on the collapsed search view expands it.
            binding.contactSearchView.isIconified = false
        }
    }

    private fun setContactSearchViewOnCloseClickListener() {
        binding.contactSearchView.setOnCloseListener {
            binding.searchHintTextView.visibility = View.VISIBLE
            // Returning false lets SearchView do its default close, clearing the query and
            // collapsing, after the hint is shown again.
            false
        }
    }

    private fun createBitmapAndSave(view: View): File? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return saveBitmap(bitmap)
    }

    /**
     * Writes the bitmap as a PNG to external storage; returns null if writing fails.
     */
    private fun saveBitmap(bitmap: Bitmap): File? {
        var fileOutputStream: FileOutputStream? = null
        // A fixed file name at the root of external storage, so each render overwrites the
        // previous card.
        var imagePath: File? = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/shareWagTrustedContactCard.png"
        )
        try {
            fileOutputStream = FileOutputStream(imagePath)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            Timber.e(e)
            // A write failure is logged and null is returned, which leaves the SMS without an
            // attachment.
            imagePath = null
        }
        return imagePath
    }

    private fun getSMSMessage(): String {
        // The user's trusted-contacts share link is inserted into the message. An empty string is
        // used when the user or the link is missing.
        return String.format(
            Locale.US, getString(R.string.add_trusted_contact_sms_copy),
            mWagUserManager?.user?.share_links?.trusted_contacts ?: ""
        )
    }

    private fun sendSMS(copiedContactList: List<String>) {
        // Nothing happens when none of the newly added contacts has a phone number.
        if (copiedContactList.isNotEmpty()) {
            val contactNumbersIntent = SMSManager.startSmsMessage(
                this,
                copiedContactList,
                getSMSMessage(),
                sharedFile
            )
            // SMSManager returns null when it cannot build an intent. A non-null intent is started
            // with SMS_REQUEST_CODE.
            if (contactNumbersIntent != null) {
                startActivityForResult(contactNumbersIntent, SMS_REQUEST_CODE)
            } else {
                val contactIds: MutableList<String> = mutableListOf()
                for (updateContactList in currentlyTrustedContactList) {
                    contactIds.add(updateContactList.sourceContactId)
                }
            }
        }
    }

    private fun getTrustedContactObserver() {
        trustedContactViewModel.getTrustedContactLiveData.observe(
            this,
            androidx.lifecycle.Observer {
                // A null response shows the retry alert. A non-null response that is not a success
                // is ignored by the merge without any message.
                dismissProgressDialog()
                if (it != null) {
                    processTrustedContactAndUpdateRecyclerView(it)
                } else {
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                }
            }
        )
    }

    private fun processTrustedContactAndUpdateRecyclerView(trustedContactResponse: TrustedContactResponse) {
        // Nothing changes unless the response is a success and has a non-null contacts list.
        if (trustedContactResponse.isSuccess) {
            val contacts = trustedContactResponse.contacts
            if (contacts != null) {
                if (contacts.isNotEmpty()) { // if trusted contact API provide trusted contact.
                    val phoneContacts: MutableList<ServerContact> = mutableListOf()

                    // Duplicates are removed from this copy while serverContactList is being
                    // iterated. Removing from the list under iteration would throw
                    // ConcurrentModificationException.
                    phoneContacts.addAll(serverContactList)

                    val trustedContactServerList: MutableList<ServerContact> = mutableListOf()
                    for (contactsItem in contacts) {
                        val serverContact = ServerContact()
                        // A missing or non-numeric source id becomes 0.
                        serverContact.id = contactsItem.sourceContactId?.toLongOrNull() ?: 0L
                        serverContact.first_name = contactsItem.firstName
                        serverContact.last_name = contactsItem.lastName
                        serverContact.phone_numbers = contactsItem.phoneNumbers
                        serverContact.invite_phone = contactsItem.invitePhone
                        serverContact.email_addresses = contactsItem.emailAddresses
                        serverContact.isTrustedContact = true
                        trustedContactServerList.add(serverContact)
                    }

                    // Remove phone contacts whose number matches a trusted contact's invite phone
                    for (contactsItem in contacts) {
                        // A device contact is dropped when any of its numbers matches the trusted
                        // contact's invite phone, so the same person is not listed twice.
                        for (serverContact in serverContactList) {
                            if (isTrustedInvitePhoneAvailableOnLocalContactList(
                                    contactsItem.invitePhone,
                                    serverContact.phone_numbers
                                )
                            ) {
                                phoneContacts.remove(serverContact)
                                // Only the first matching device contact is removed for each
                                // trusted contact. A second device entry with the same number
                                // stays in the list.
                                break
                            }
                        }
                    }

                    val contactList: MutableList<ServerContact> = mutableListOf()
                    var index = 0
                    // Trusted contacts come first and are pre-selected, and only the last one is
                    // flagged. Example: with 3 trusted contacts, only index 2 gets
                    // isLastTrustedContact = true.
                    for (previousPartnersItem in trustedContactServerList) {
                        previousPartnersItem.isSelectedItem = true
                        previousPartnersItem.isLastTrustedContact = false
                        if (index == trustedContactServerList.size - 1) {
                            previousPartnersItem.isLastTrustedContact = true
                        }
                        contactList.add(previousPartnersItem)
                        index++
                    }

                    for (previousPartnersItem in phoneContacts) {
                        // Flags are reset because these same objects may still carry selections
                        // made before this response.
                        previousPartnersItem.isSelectedItem = false
                        previousPartnersItem.isTrustedContact = false
                        previousPartnersItem.isLastTrustedContact = false
                        contactList.add(previousPartnersItem)
                    }

                    // The baseline is set to the number of trusted contacts just listed, so a
                    // freshly merged list always leaves the button disabled.
                    trustedContactListAdapter?.updateContactList(contactList)
                    totalOriginalTrustedContact = trustedContactServerList.size
                    if (trustedContactServerList.isNotEmpty()) {
                        toolbarViewHolder?.setTitle(getString(R.string.trusted_contacts))
                        toolbarViewHolder?.title?.contentDescription = getString(R.string.trusted_contacts)
                        binding.addContactButton.text = getString(R.string.save)
                    } else {
                        toolbarViewHolder?.setTitle(getString(R.string.add_contacts))
                        binding.addContactButton.text = getString(R.string.add_contacts)
                    }
                    updateAddContactButtonEnableStatus()
                } else { // If trusted contact API is not provide any trusted contact.
                    val serverContactList: MutableList<ServerContact> = mutableListOf()
                    // Starts from the adapter's current list rather than serverContactList. If
                    // there is no adapter, an empty list is sorted and set.
                    val contactList = trustedContactListAdapter?.contactList ?: mutableListOf()
                    for (serverContact in contactList) {
                        serverContact.isSelectedItem = false
                        serverContact.isTrustedContact = false
                        serverContact.isLastTrustedContact = false
                        serverContactList.add(serverContact)
                    }
                    // The list is sorted by first name through the view model and then handed to
                    // the adapter.
                    trustedContactViewModel.sortContactByFirstName(serverContactList)
                    trustedContactListAdapter?.updateContactList(serverContactList)
                    totalOriginalTrustedContact = 0
                    toolbarViewHolder?.setTitle(getString(R.string.add_contacts))
                    binding.addContactButton.text = getString(R.string.add_contacts)
                    updateAddContactButtonEnableStatus()
                }
            }
        }
    }

    /**
     * Each number is normalized with getOnlyNumberAndRemoveFormat before comparing. The result is
     * true if any number matches, and an empty list gives false.
     */
    private fun isTrustedInvitePhoneAvailableOnLocalContactList(trustedContactInviteNumber: String, localContactNumberList: List<String>): Boolean {
        var isNumberAvailableOnLocalContact = false
        for (contact in localContactNumberList) {
            if (trustedContactInviteNumber.getOnlyNumberAndRemoveFormat() == contact.getOnlyNumberAndRemoveFormat()) {
                isNumberAvailableOnLocalContact = true
            }
        }
        return isNumberAvailableOnLocalContact
    }


    private fun updateAddContactButtonEnableStatus() {
        val selectedAndNotTrustedServerContactList = getSelectedAndNotTrustedServerContactList()
        val trustedAndSelectedServerContactList = getTrustedAndSelectedServerContactList()
        // The button is disabled only when the selection matches the server state. Example: with a
        // baseline of 2, deselecting one trusted contact gives 1 ≠ 2 and enables it, and selecting
        // it again disables it. Selecting any new contact always enables it.
        binding.addContactButton.isEnabled =
            !(totalOriginalTrustedContact == trustedAndSelectedServerContactList.size && selectedAndNotTrustedServerContactList.isEmpty())

        if (binding.addContactButton.isEnabled) {
            binding.addContactButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_white
                )
            )
            binding.addContactButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            binding.addContactButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.galtara.commons.R.color.silver_gray
                )
            )
            binding.addContactButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }

    private fun updateTrustedContactObserver() {
        trustedContactViewModel.updateTrustedContactLiveData.observe(
            this,
            androidx.lifecycle.Observer {
                // The list is re-merged from the saved state first. The SMS goes only to contacts
                // captured at the tap, using all of their phone numbers.
                dismissProgressDialog()
                if (it != null) {
                    processTrustedContactAndUpdateRecyclerView(it)
                    if (it.isSuccess) {
                        // Contacts were saved, so open the SMS intent for the newly added ones
                        if (it.contacts?.isNotEmpty() == true) {
                            val copiedContactList: MutableList<String> = mutableListOf()
                            // When the saved list is empty, for example after removing every
                            // trusted contact, no SMS is started.
                            for (contactItems in currentlyTrustedContactList) {
                                copiedContactList.addAll(contactItems.phoneNumbers)
                            }
                            sendSMS(copiedContactList)
                        }
                    }
                } else {
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                }
            }
        )
    }

    // endregion

    // region Trusted Contact interface
    override fun onToggleContactSelection(updatedServerContact: ServerContact, position: Int) {
        // Called by the adapter on every selection change, so the button state always follows the
        // current selection.
        updateAddContactButtonEnableStatus()
    }
    // endregion

    // region Permission Interface


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Denial is only logged. The contacts are not loaded, and the request is not repeated in
        // this activity.
        Timber.i("Permission denied: $perms")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == READ_CONTACTS_READ_WRITE_FILE_PERMISSIONS_REQUEST) {
            // EasyPermissions may report a partial grant, so every permission is checked again
            // before the load starts.
            if (EasyPermissions.hasPermissions(
                    this,
                    *permissions
                )
            ) {
                callAllInitialObservers()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    // endregion
}
