/*
 * Shows the device's contacts and lets the user pick some of them to receive a referral text
 * through an SMS app. onCreate inflates the layout and calls syncUI, which wires the search and
 * send listeners and then either loads contacts or asks for READ_CONTACTS; a grant later reaches
 * callAllInitialObservers through onPermissionsGranted. Loaded contacts are kept in
 * originalServerContactList, and the adapter gets its own copy. Adapter selection callbacks enable
 * the send button. A send snapshots the selection into currentShareRequestServerContactList, which
 * onActivityResult then uses to mark those contacts invited.
 */
package com.galtara.owner.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityReferFriendsContactBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.RxContacts
import com.galtara.owner.adapters.ReferFriendsContactListAdapter
import com.galtara.owner.api.response.ContactsByFirstLetterResponse.ServerContact
import com.galtara.owner.util.SMSManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class ReferFriendsContactActivity : BaseActivity(), ReferFriendsContactListAdapter.Listener, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityReferFriendsContactBinding
    private var referralSMSMessage: String? = null
    /**
     * Master copy of the loaded contacts. The adapter works on a separate copy, and
     * onActivityResult uses positions in this list to rebuild what the adapter shows.
     */
    private val originalServerContactList = mutableListOf<ServerContact>()
    private var referFriendsContactListAdapter: ReferFriendsContactListAdapter? = null
    /**
     * Set to true only when an SMS intent was actually started. onActivityResult then treats the
     * send as done even if the result code is not RESULT_OK.
     */
    private var smsSentStatus = false
    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    private val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
    /**
     * The contacts that were selected when send was last pressed; onActivityResult reads this
     * list.
     */
    private val currentShareRequestServerContactList = mutableListOf<ServerContact>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReferFriendsContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)

        syncUI()
    }

    private fun callAllInitialObservers() {
        // Fetches contacts on the computation scheduler and delivers them on the main thread. A
        // progress dialog shows on subscribe, and both the success and error paths dismiss it. The
        // disposable is handed to addDisposable.
        val disposable = RxContacts(this)
            .fetchContactList()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this.showProgressDialog() }
            .subscribe(
                { serverContacts ->
                    dismissProgressDialog()
                    // A null result matches neither branch and changes nothing. An empty list
                    // hides the recycler, search view and hint.
                    if (serverContacts?.isNotEmpty() == true) {
                        originalServerContactList.clear()
                        originalServerContactList.addAll(serverContacts)

                        binding.contactListRecyclerView.visibility = View.VISIBLE
                        binding.contactSearchView.visibility = View.VISIBLE
                        binding.searchHintTextView.visibility = View.VISIBLE
                        // The adapter gets a fresh list, so filtering or replacing its contents
                        // does not touch originalServerContactList.
                        val serverContactList = mutableListOf<ServerContact>()
                        serverContactList.addAll(originalServerContactList)
                        referFriendsContactListAdapter = ReferFriendsContactListAdapter(serverContactList, this)
                        binding.contactListRecyclerView.adapter = referFriendsContactListAdapter
                    } else if (serverContacts != null) {
                        binding.contactListRecyclerView.visibility = View.GONE
                        binding.contactSearchView.visibility = View.GONE
                        binding.searchHintTextView.visibility = View.GONE
                    }
                },
                {
                    Timber.e(it)
                    dismissProgressDialog()
                    this@ReferFriendsContactActivity.showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                }
            )
        addDisposable(disposable)
    }

    /**
     * Rebuilt from the adapter's current list on every read. Only contacts whose isSelectedItem is
     * exactly true count, so null counts as unselected.
     */
    private val inviteSelectedContactList: List<ServerContact>
        get() {
            val serverContactList = mutableListOf<ServerContact>()
            referFriendsContactListAdapter?.contactList?.forEach { serverContact ->
                if (serverContact.isSelectedItem == true) {
                    serverContactList.add(serverContact)
                }
            }
            return serverContactList
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_REQUEST_CODE) {
            // SMS_REQUEST_CODE is used only after smsSentStatus was set to true, so a cancelled
            // SMS app also takes this branch. Example: the original list is [A, B, C] and B was
            // sent; B is found at index 1, removed, flagged is_invited and put back at 1, giving
            // [A, B, C] with B invited.
            if (resultCode == Activity.RESULT_OK || smsSentStatus) {
                // Mark the contacts from the last send request as invited, keeping their positions
                val serverContactList = mutableListOf<ServerContact>()
                serverContactList.addAll(originalServerContactList)
                currentShareRequestServerContactList.forEach { shareRequestedServerContact ->
                    val index = originalServerContactList.indexOf(shareRequestedServerContact)
                    // indexOf relies on ServerContact equality. A sent contact that is not in the
                    // original list is skipped.
                    if (index >= 0) {
                        serverContactList.removeAt(index)
                        shareRequestedServerContact.is_invited = true
                        serverContactList.add(index, shareRequestedServerContact)
                    }
                }
                referFriendsContactListAdapter?.updateContactList(serverContactList)
            } else {
                // Restores the adapter to the unmodified original contacts.
                referFriendsContactListAdapter?.updateContactList(originalServerContactList)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions parses the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The loader starts only for this request code and only when every permission in the array
        // is now held.
        if (requestCode == READ_CONTACTS_PERMISSIONS_REQUEST && EasyPermissions.hasPermissions(this, *permissions)) {
            callAllInitialObservers()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial is only logged; contacts are not loaded.
        Timber.i("Permission denied: $perms")
    }

    private fun contactSearchViewOnQueryTextFocusChangeListener() {
        binding.contactSearchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchHintTextView.visibility = View.GONE
            } else {
                // After focus is lost, the hint comes back only if the search view has collapsed
                // to its icon.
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
                // The adapter's Filter does the matching. Returning false leaves the SearchView's
                // default handling in place.
                referFriendsContactListAdapter?.filter?.filter(newText)
                return false
            }
        })
    }

    private fun sendButtonOnClickListener() {
        binding.sendButton.setOnClickListener {
            currentShareRequestServerContactList.clear()
            // Each access to inviteSelectedContactList builds a new list, so this snapshot and the
            // loop below each read the selection separately.
            currentShareRequestServerContactList.addAll(inviteSelectedContactList)
            val serverContactNumberList = mutableListOf<String>()
            // Every phone number of every selected contact becomes a recipient, so a contact with
            // two numbers adds two.
            inviteSelectedContactList.forEach {
                serverContactNumberList.addAll(it.phone_numbers)
            }
            sendSMS(referralSMSMessage, serverContactNumberList)
        }
    }

    @Suppress("DEPRECATION")
    private fun sendSMS(smsBody: String?, recipientsList: List<String>) {
        // Reset on every attempt. It stays false when there are no recipients, when the body is
        // null or empty, or when SMSManager returns no intent.
        smsSentStatus = false
        if (recipientsList.isNotEmpty() && !TextUtils.isEmpty(smsBody)) {
            // The isEmpty check above rules out null, so the non-null assertion holds here.
            val intent = SMSManager.startSmsMessage(this, recipientsList, smsBody!!)
            if (intent != null) {
                smsSentStatus = true
                startActivityForResult(intent, SMS_REQUEST_CODE)
            }
        }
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
            // Returning false lets the SearchView carry out its own close behaviour.
            false
        }
    }

    private fun syncUI() {
        val pageTitle: String = getString(R.string.refer_friends)
        toolbarViewHolder = ActionBarUtils.setupWithToolbarLegacy(this, pageTitle, binding.toolbar.root)

        // This is null if the activity was started without the extra, and then sendSMS never
        // starts an SMS intent.
        referralSMSMessage = intent?.getStringExtra(ARG_REFERRAL_SMS_MESSAGE)

        contactSearchViewOnQueryTextFocusChangeListener()
        setContactSearchViewOnClick()
        contactSearchViewOnQueryTextListener()
        setContactSearchViewOnCloseClickListener()

        // The button starts disabled; onToggleContactSelection enables it once something is
        // selected.
        updateSendButtonEnableStatus(false)
        sendButtonOnClickListener()

        if (EasyPermissions.hasPermissions(this, *permissions)) {
            callAllInitialObservers()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.read_contacts_access_required),
                READ_CONTACTS_PERMISSIONS_REQUEST,
                *permissions
            )
        }
    }

    private fun updateSendButtonEnableStatus(isEnable: Boolean) {
        binding.sendButton.isEnabled = isEnable
        // Text colour and background are chosen from the enabled state that was just set.
        if (binding.sendButton.isEnabled) {
            binding.sendButton.setTextColor(ContextCompat.getColor(this, R.color.font_white))
            binding.sendButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            binding.sendButton.setTextColor(ContextCompat.getColor(this, com.galtara.commons.R.color.silver_gray))
            binding.sendButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }

    override fun onToggleContactSelection(updatedServerContact: ServerContact, position: Int) {
        // The contact and position passed in are ignored; the whole selection is recounted after
        // each toggle.
        updateSendButtonEnableStatus(inviteSelectedContactList.isNotEmpty())
    }

    companion object {

        /**
         * The key's text differs from the constant's name. createIntent and syncUI both use this
         * constant, so writer and reader always match.
         */
        private const val ARG_REFERRAL_SMS_MESSAGE = "ARG_REFERRAL_MESSAGE"
        private const val READ_CONTACTS_PERMISSIONS_REQUEST = 1001
        private const val SMS_REQUEST_CODE = 30001

        @JvmStatic
        fun createIntent(context: Context, referralSMSMessage: String): Intent {
            return Intent(context, ReferFriendsContactActivity::class.java)
                .putExtra(ARG_REFERRAL_SMS_MESSAGE, referralSMSMessage)
        }
    }
}
