/*
 * Shows a bottom sheet that offers to extend a service, listing extension options passed in
 * through newInstance's arguments, and reports the user's choice through
 * ServiceExtensionClickListener. onCreate reads the dog name, walk type and item list from the
 * arguments. onViewCreated then wires the buttons, fills a ServiceExtensionAdapter with the items
 * and builds the header and message text. The adapter holds the selected serviceId, serviceEditId,
 * minutes and end time, and each button handler reads them before calling the listener and
 * dismissing. Checking the opt-out box hides Extend Now and No Thanks and shows the opt-out button
 * in their place.
 */
package com.galtara.owner.ui.fragment.dialogfragment.serviceextension

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.ServiceExtensionAdapter
import com.lanvaria.wagandroid554504.databinding.BottomsheetServiceExtensionBinding
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.serviceextension.ServiceExtensionItems
import java.io.Serializable

class ServiceExtensionBottomSheet : WagBottomSheetDialogFragment() {
  private var _binding: BottomsheetServiceExtensionBinding? = null
  private val binding get() = _binding!!

  private var dogName: String? = null

  private var walkType: Int? = null

  private var serviceExtensionClickListener: ServiceExtensionClickListener? = null

  private var serviceExtensionItems: MutableList<ServiceExtensionItems> = mutableListOf()

  private var serviceExtensionItemsRecyclerView: RecyclerView? = null

  private var adapter: ServiceExtensionAdapter? = null

  override fun getFragmentTag() = TAG

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The listener is set only when the attaching context implements the interface, and it is
    // taken from the activity. With no listener, every callback below is skipped through the safe
    // call, but the dismiss logic still runs.
    if (context is ServiceExtensionClickListener) {
      this.serviceExtensionClickListener = activity as ServiceExtensionClickListener
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      dogName = it.getString(BUNDLE_DOG_NAME)
      // getInt returns 0 when the key is absent, so walkType is non-null whenever arguments exist.
      walkType = it.getInt(BUNDLE_WALK_TYPE)
      // newInstance stored the list as a Serializable, and this cast turns it back into the
      // mutable list that fills the adapter.
      serviceExtensionItems =
        it.getSerializable(BUNDLE_SCHEDULE_EXTENSION_ITEMS) as MutableList<ServiceExtensionItems>
    }
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    _binding = BottomsheetServiceExtensionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onStart() {
    super.onStart()
    (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    expandBottomSheetToContents()
    binding.noThanks.setOnClickListener { onNoThanksButtonClicked(it) }
    binding.extendNow.setOnClickListener { onExtendNowClicked(it) }
    binding.optOutCheckbox.setOnCheckedChangeListener { _, isChecked ->
      onOptOutCheckedChanged(isChecked)
    }
    binding.optOut.setOnClickListener { onOptOutDismissClicked(it) }

    serviceExtensionItemsRecyclerView = binding.serviceExtensionRecyclerView
    serviceExtensionItemsRecyclerView?.let { recyclerView ->
      recyclerView.layoutManager =
        LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

      // The adapter gets the same listener and keeps the selected option, whose ids and values the
      // button handlers read later.
      adapter = ServiceExtensionAdapter(serviceExtensionClickListener)
      adapter?.addServiceExtensionItems(serviceExtensionItems)
      recyclerView.adapter = adapter
    }

    binding.serviceExtensionHeader.text =
      toggleDisplayText(R.string.dog_name_header, isHeader = true)
    binding.serviceExtensionMessage.text = toggleDisplayText(R.string.service_extension_message)
  }

  private fun expandBottomSheetToContents() {
    (dialog as? BottomSheetDialog)?.behavior?.apply {
      val behavior = this
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      behavior.isFitToContents = true
    }
  }

  private fun onExtendNowClicked(v: View) {
    adapter?.apply {
      // This is a non-local return from onExtendNowClicked. If no option is selected, the listener
      // is not called, the dismiss inside this block is skipped and the sheet stays open.
      if (serviceId == null || serviceEditId == null) {
        return
      }
      serviceExtensionClickListener?.onServiceExtensionClicked(
        serviceId!!,
        serviceEditId!!,
        serviceMinutes.toString(),
        serviceEndTime.toString()
      )
      dismissAllowingStateLoss()
    }
  }

  private fun onNoThanksButtonClicked(v: View) {
    adapter?.apply {
      if (serviceId == null || serviceEditId == null) {
        // return@apply leaves only this block, so No Thanks dismisses the sheet even when nothing
        // is selected; it just skips notifying the listener.
        return@apply
      }
      serviceExtensionClickListener?.onNoThanksClicked(serviceId!!, serviceEditId!!)
    }
    dismissAllowingStateLoss()
  }

  private fun onOptOutCheckedChanged(isChecked: Boolean) {
    // The checkbox state goes to the adapter. Checked shows only the opt-out button, and unchecked
    // restores Extend Now and No Thanks.
    if (isChecked) {
      adapter?.uncheckAllOrResetLastChecked(true)
      binding.extendNow.gone()
      binding.optOut.show()
      binding.noThanks.gone()
    } else {
      adapter?.uncheckAllOrResetLastChecked(false)
      binding.extendNow.show()
      binding.optOut.gone()
      binding.noThanks.show()
    }
  }

  private fun onOptOutDismissClicked(v: View) {
    dismissServiceExtensionBottomSheetAndOptOut()
  }

  private fun dismissServiceExtensionBottomSheetAndOptOut() {
    // As with No Thanks, the listener is called with optOut true only when ids are selected, and
    // the sheet is dismissed either way.
    adapter?.apply {
      if (serviceId == null || serviceEditId == null) {
        return@apply
      }
      serviceExtensionClickListener?.onOptOutClicked(true, serviceId!!, serviceEditId!!)
    }
    dismiss()
  }

  private fun toggleDisplayText(@StringRes stringId: Int, isHeader: Boolean = false): String {
    // The dog name is the first format argument and a lowercased word is the second. For a drop-in
    // type both header and message use the playtime word. Otherwise the header uses the walk word
    // and the message the time word.
    return if (walkType != null &&
      WagServiceType.getWagServiceType(walkType!!).isDropIn()) {
      getString(stringId, getDogName(), getString(R.string.playtime).lowercase())
    } else {
      if (isHeader) {
        getString(stringId, getDogName(), getString(R.string.walk).lowercase())
      } else {
        getString(stringId, getDogName(), getString(R.string.time).lowercase())
      }
    }
  }

  private fun getDogName(): String {
    // If the argument name is null or empty, this falls back to WalkInProgressData.dogName and
    // caches it in dogName. If both are empty it returns "", so the format strings get an empty
    // name.
    return if (dogName != null && dogName!!.isNotEmpty()) {
      dogName!!
    } else {
      return if (WalkInProgressData.dogName.isNotEmpty()) {
        dogName = WalkInProgressData.dogName
        WalkInProgressData.dogName
      } else {
        ""
      }
    }
  }

  companion object {
    const val TAG = "ServiceExtensionBottomSheet"

    const val BUNDLE_DOG_NAME = "bundle_dog_name"
    const val BUNDLE_SCHEDULE_EXTENSION_ITEMS = "bundle_schedule_extension_items"
    const val BUNDLE_WALK_TYPE = "bundle_walk_type"

    fun newInstance(
      dogName: String?,
      serviceExtensionItems: MutableList<ServiceExtensionItems>,
      walkTypeId: Int
    ): ServiceExtensionBottomSheet {
      return ServiceExtensionBottomSheet().apply {
        arguments = Bundle().apply {
          putString(BUNDLE_DOG_NAME, dogName)
          putInt(BUNDLE_WALK_TYPE, walkTypeId)
          // The list must be Serializable at runtime, or this cast throws ClassCastException while
          // the sheet is being built.
          putSerializable(
                  BUNDLE_SCHEDULE_EXTENSION_ITEMS, serviceExtensionItems as Serializable
          )
        }
      }
    }
  }

  /**
   * Implemented by the hosting activity. Each callback receives the adapter's selected serviceId
   * and serviceEditId. The extend callback also gets the minutes and end time converted with
   * toString.
   */
  interface ServiceExtensionClickListener {
    fun onServiceExtensionClicked(
      serviceId: String,
      serviceEditId: String,
      serviceExtensionMinutes: String,
      serviceExtensionEndTime: String
    )

    fun onNoThanksClicked(serviceId: String, serviceEditId: String)

    fun onOptOutClicked(optOut: Boolean, serviceId: String, serviceEditId: String)
  }
}
