/*
 * Manages the backup contacts of one tag, identified by a serial number from the launching intent,
 * in a list with add, edit and swipe-to-delete. onCreate loads contacts from the repository into
 * the backupContacts cache and the adapter. That cache is later the baseline for restoring the
 * list and for detecting changes. The activity switches between a default state and an edit mode
 * through setEditMode, tracked by isEditing and shown by the toolbar icon and the two floating
 * buttons. Swiped unsaved rows are dropped locally, while saved rows are deleted through
 * updateBackupContact, which reports back via BackupContactResultListener.
 */
package com.galtara.owner.ui.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AlertDialogUtil
import com.galtara.commons.util.ActionBarUtils
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagUserManager
import app.owner.main.adapter.BackupContactAdapter
import com.galtara.owner.adapters.SwipeToDeleteCallback
import app.owner.main.data.tag.DeleteBackupContactCallable
import app.owner.main.data.tag.PetTagRepository
import app.owner.main.data.tag.SaveBackupContactConsumer
import app.owner.main.ui.activity.AddButtonClickListener
import app.owner.main.ui.activity.BackupContactsErrorConsumer
import app.owner.main.ui.activity.BackupContactsSuccessConsumer
import app.owner.main.ui.activity.EditButtonClickListener
import app.owner.main.ui.activity.ObservableErrorHandler
import app.owner.main.ui.activity.ShowProgressConsumer
import app.owner.main.ui.activity.UpdateErrorConsumer
import app.owner.main.ui.activity.UpdateSuccessConsumer

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanvaria.wagandroid554504.R
import com.galtara.commons.util.ActionBarUtils.ToolbarViewHolder
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.commons.util.getValidEmail
import com.galtara.commons.util.getValidName
import com.galtara.commons.util.getValidPhoneNumber
import com.galtara.commons.util.keyboardHide
import com.galtara.owner.api.request.BackupContactCreateDeleteEditRequest
import com.galtara.owner.api.request.BackupContactDeleteRequest
import com.galtara.owner.api.response.BackupContacts

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as both the adapter's contact listener and the swipe listener, so row edits and swipes call
 * back into this activity.
 */
class BackupContactActivity : BaseActivity(), BackupContactAdapter.ContactListListener, SwipeToDeleteCallback.SwipeListener {

  @Inject lateinit var wagTagRepository: PetTagRepository
  @Inject lateinit var wagUserManager: WagUserManager

  /**
   * Null until onCreate builds it; the null checks in the other methods guard that case.
   */
  private var backupContactAdapter: BackupContactAdapter? = null
  /**
   * Read from the WAG_TAG_SERIAL_NUMBER extra; when it is absent, no contacts are fetched and
   * swiping a row that has an id makes no service call.
   */
  private var wagTagSerialNumber: String? = null

  // The list of contacts to load in the recycler view after retrieving from DB
  private val backupContacts: ArrayList<BackupContacts> = arrayListOf()

  /**
   * True in the default state and false while edit mode is on; setEditMode flips it, and
   * onBackPressed reads it to decide whether back leaves edit mode or leaves the screen.
   */
  private var isEditing = true

  public override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the repository and user manager fields are set
    // before any later step reads them.
    Injector.obtain().applicationComponent().inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_backup_contact)

    // get extra intent and set wag tag serial
    wagTagSerialNumber = intent?.extras?.getString("WAG_TAG_SERIAL_NUMBER")

    // set toolbar
    setVersionWithBEurl(findViewById(R.id.version_with_BE_url_textView))
    val toolbarViewHolder: ToolbarViewHolder = ActionBarUtils.setupWithToolbar(this, getString(R.string.wagTagBackupContactTitle))
    with(supportActionBar) {
      this?.setDisplayHomeAsUpEnabled(true)
      this?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_green)
    }

    // setup adapter with list of contacts
    backupContactAdapter = BackupContactAdapter(this, this)
    findViewById<RecyclerView>(R.id.backupContactRecyclerView)!!.adapter = backupContactAdapter

    // handle swipe left to delete
    ItemTouchHelper(SwipeToDeleteCallback(0, ItemTouchHelper.LEFT, this))
            .attachToRecyclerView(findViewById(R.id.backupContactRecyclerView))

    // fetch contact list by wag tag serial then call full contact service
    wagTagSerialNumber?.let { serialNumber ->
      addDisposable(wagTagRepository.getBackupContacts(this, wagUserManager.user.id.toInt(), serialNumber, ObservableErrorHandler(this))
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext { contacts -> backupContacts.clear(); backupContacts.addAll(contacts) }
              .subscribe(BackupContactsSuccessConsumer(this),
                      BackupContactsErrorConsumer(this)))
    }

    // add and edit fab button listeners
    findViewById<FloatingActionButton>(R.id.addBackupContactFab)!!.setOnClickListener(AddButtonClickListener(this))
    findViewById<FloatingActionButton>(R.id.editBackupContactFab)!!.setOnClickListener(EditButtonClickListener(this))

  }

  override fun onBackPressed() {
    // Case 1: cancel edit when in edit mode
    if (!isEditing) {
      resetToDefaultState()

      // Case 2: check to see if anything has changed, then display warning if needed
    } else if (backupContactAdapter == null) {
      timber.log.Timber.w("backupContactAdapter == null; super.onBackPressed()")
      super.onBackPressed()
    } else if (backupContactAdapter!!.backupContactItemModelList.isNotEmpty()
            && (backupContactAdapter!!.backupContactItemModelList.last().id != null
                    || !backupContactAdapter!!.backupContactItemModelList.last().allAreEmpty())) {
      timber.log.Timber.i("something has changed")
      AlertDialogUtil.showDialog(this,
              getString(R.string.discard_edits),
              getString(R.string.editor_cancel_warn_msg),
              getString(R.string.discard), true,
              DiscardEditsClickListener(this),
              getString(R.string.keep_editing),
              KeepEditingClickListener)
    } else {
      if (backupContactAdapter!!.backupContactItemModelList.isEmpty()) {
        timber.log.Timber.i("contact list is empty; super.onBackPressed()")
      } else {
        timber.log.Timber.i("no contact change; super.onBackPressed()")
      }
      super.onBackPressed()
    }
  }

  /**
   * Rebuilds every row as a new BackupContacts copy with per-field invalid flags, using each
   * validator's result when it is non-empty and keeping the raw text otherwise. Once one row
   * fails, areValidEntries stays false, so that row and every later row get isEditMode true; with
   * three rows where the second is invalid, the first stays read-only and the second and third
   * open for editing. The copies replace the adapter's list. With a null adapter the result is
   * true.
   */
  fun validateBackupContacts(): Boolean {
    val updatedBackupContacts = arrayListOf<BackupContacts>()
    var areValidEntries = true
    backupContactAdapter?.backupContactItemModelList?.forEach { contact ->
      val newContact = BackupContacts(contact.serialNumber).apply {
        id = contact.id
        name = contact.name
        email = contact.email
        phone = contact.phone
      }

      val validatedEmail = contact.email.getValidEmail()
      newContact.isEmailInValid = TextUtils.isEmpty(validatedEmail)
      if (validatedEmail.isNullOrEmpty().not()) {
        newContact.email = validatedEmail
      }

      val validatedName = contact.name.getValidName()
      newContact.isNameInValid = TextUtils.isEmpty(validatedName)
      if (validatedName.isNullOrEmpty().not()) {
        newContact.name = validatedName
      }

      val validatedPhone = contact.phone.getValidPhoneNumber()
      newContact.isPhoneInValid = TextUtils.isEmpty(validatedPhone)
      if (validatedPhone.isNullOrEmpty().not()) {
        newContact.phone = validatedPhone
      }

      // A row is valid only when all three validators return non-empty values.
      if (TextUtils.isEmpty(validatedEmail)
              || TextUtils.isEmpty(validatedPhone)
              || TextUtils.isEmpty(validatedName)) {
        areValidEntries = false
      }

      // display edit mode once an invalid contact has been found
      newContact.isEditMode = !areValidEntries
      updatedBackupContacts.add(newContact)
    }

    backupContactAdapter?.setBackupContactList(updatedBackupContacts)

    return areValidEntries
  }

  /**
   * Discards unsaved edits by putting the last loaded cache back into the adapter, then leaves
   * edit mode and hides the keyboard.
   */
  fun resetToDefaultState() {
    val adapter = backupContactAdapter
    if (adapter == null) {
      timber.log.Timber.w("backupContactAdapter == null")

    } else {
      adapter.setBackupContactList(backupContacts)
      setEditMode(false)
      keyboardHide()

      val actionBar = supportActionBar
      actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_green)
      if (actionBar == null) {
        timber.log.Timber.w("supportActionBar == null")
      }
    }
  }

  /**
   * true enters edit mode: the close icon replaces the back arrow, the add button becomes a done
   * button that is visible only while hasContactChanges reports a change, and the edit button is
   * hidden. false restores the back arrow and the add icon and shows the add button.
   */
  fun setEditMode(shouldDisplayUpdateButton: Boolean) {
    if (shouldDisplayUpdateButton) {
      supportActionBar?.setHomeAsUpIndicator(R.drawable.close_btn_green)
      isEditing = false
      findViewById<FloatingActionButton>(R.id.addBackupContactFab)!!.setImageResource(R.drawable.ic_done_white_24dp)
      findViewById<FloatingActionButton>(R.id.editBackupContactFab).hide()
      if (backupContactAdapter?.let {hasContactChanges(it.backupContactItemModelList)} == true) {
        findViewById<FloatingActionButton>(R.id.addBackupContactFab).show()
      } else {
        findViewById<FloatingActionButton>(R.id.addBackupContactFab).hide()
      }
    } else {
      supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_green)
      isEditing = true
      findViewById<FloatingActionButton>(R.id.addBackupContactFab)!!.setImageResource(R.drawable.ic_add_white_24dp)
      findViewById<FloatingActionButton>(R.id.addBackupContactFab).hide()
      findViewById<FloatingActionButton>(R.id.addBackupContactFab).show()

      // Show Edit button if the list is not empty
      if (backupContactAdapter?.let { it.backupContactItemModelList?.isEmpty() == false } == true) {
        findViewById<FloatingActionButton>(R.id.editBackupContactFab).show()
      }
    }
  }

  /**
   * Per-row edits are ignored here.
   */
  override fun onContactItemChanged(backupContacts: BackupContacts, position: Int) = Unit

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
    backupContactAdapter?.let { adapter ->
      val contact: BackupContacts = adapter.backupContactItemModelList[position]
      // A row without an id is only removed locally: it is dropped from a copy of the adapter
      // list, with no request, and edit mode is closed.
      if (contact.id == null) {
        // handle swipe to remove contact before refreshing in recycler view
        val contacts = arrayListOf<BackupContacts>()
        contacts.addAll(adapter.backupContactItemModelList)
        contacts.removeAt(position)
        adapter.setBackupContactList(contacts)
        setEditMode(false)
      } else {
        wagTagSerialNumber?.let { serialNumber ->
          // make service call to remove backup contact
          val backupContactUpdate = BackupContactCreateDeleteEditRequest()
          val backupContactDelete = BackupContactDeleteRequest().apply {
            id = contact.id
          }
          backupContactUpdate.setDeleted(listOf(backupContactDelete))
          updateBackupContact(serialNumber, backupContactUpdate, object : BackupContactResultListener {
            override fun onSuccess(backupContactList: List<BackupContacts>) {
              // delete contact from db
              Observable.fromCallable(DeleteBackupContactCallable(wagTagRepository, contact))
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnNext(SaveBackupContactConsumer(contact))
                      .subscribe()

              setEditMode(false)
            }

            override fun onError(throwable: Throwable) {
              showAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))
            }
          })
        }
      }
    }
  }

  /**
   * Sends the create, delete or edit request for the given serial number on the io scheduler and
   * delivers the result on the main thread, showing progress when the subscription starts. The
   * disposable is registered through addDisposable, and the success and error consumers pass the
   * outcome to the given listener.
   */
  fun updateBackupContact(wagTagSerialNumber: String, backupContactCreateDeleteEditRequest: BackupContactCreateDeleteEditRequest, backupContactResultListener: BackupContactResultListener) {
    addDisposable(apiClient.updateWagTagBackupContact(wagUserManager.user.id.toInt(),
            wagTagSerialNumber, backupContactCreateDeleteEditRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowProgressConsumer(this))
            .subscribe(UpdateSuccessConsumer(backupContactResultListener, this, wagTagSerialNumber),
                    UpdateErrorConsumer(backupContactResultListener, this)))
  }

  /**
   * A list counts as changed when it is unequal to the loaded cache and either is no longer than
   * the cache or ends in a row that is not allAreEmpty. With two loaded contacts, a three-row list
   * whose new last row is blank gives false, so a freshly added empty row keeps the done button
   * hidden; filling that row gives true. An unequal list of equal or smaller size always gives
   * true.
   */
  fun hasContactChanges(backupContacts: ArrayList<BackupContacts>): Boolean {
    return backupContacts != this.backupContacts &&
            (backupContacts.size <= this.backupContacts.size
                    || backupContacts.last().allAreEmpty().not())
  }

  /**
   * Called by the adapter when its list changes; the add/done button is shown only while
   * hasContactChanges holds.
   */
  override fun onContactsChanged(backupContacts: ArrayList<BackupContacts>) {
    if (hasContactChanges(backupContacts)) {
      findViewById<FloatingActionButton>(R.id.addBackupContactFab).show()
    } else {
      findViewById<FloatingActionButton>(R.id.addBackupContactFab).hide()
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Callback for the outcome of updateBackupContact; onSwiped implements it to finish a delete.
   */
  interface BackupContactResultListener {
    fun onSuccess(backupContactList: List<BackupContacts>)

    fun onError(throwable: Throwable)
  }
}
