/*
 * Dialog that lists the service types it is given as rows with an icon, title and subtitle, and
 * reports which one the user picks or that they skipped. showDialog is the entry point: it creates
 * the fragment only when none with TAG is already in the fragment manager, and hands it the
 * listener and a copy of the service types directly. Once the view exists, syncUI fills the title
 * and the list, but only when the injected user manager has a user. getServiceSelectionList turns
 * each known type into a row. Both a pick and a skip call the listener first and then dismiss the
 * dialog.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogFragmentServiceSelectionBinding
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.commons.WagDialogFragment
import com.galtara.owner.adapters.ServiceSelectionAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceSelectionModel
import java.util.Locale
import javax.inject.Inject

class ServiceSelectionDialogFragment : WagDialogFragment(), ServiceSelectionAdapter.ServiceSelectionListener {
    private var _binding: DialogFragmentServiceSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Injected in onAttach and read in syncUI for the dog names in the title.
     */
    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * Filled by showDialog and never saved, so a dialog recreated by the system closes itself in
     * onCreate.
     */
    private val serviceTypeList = mutableListOf<WagServiceType>()
    private var itemClickListener: ItemClickListener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wagUserManager is set before any later
        // lifecycle step reads it.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore) without the list and listener that
        // showDialog gives, it closes, so that its caller can show it again.
        if (itemClickListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DialogFragmentServiceSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width while its height follows the content; this is
        // done in onStart, after the dialog and its window are created.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun syncUI() {
        // Without a user, the title, the list and the skip action are all left unset.
        wagUserManager.user?.let { adoptUser ->
            val titleString = String.format(
                Locale.US,
                getString(R.string.which_service_should_we_schedule_for),
                adoptUser.allDogNameToDisplay
            )
            binding.titleTextView.text = titleString
            updateServiceListRecyclerView()
            skipTextViewClickListener()
        }
    }

    private fun updateServiceListRecyclerView() {
        val serviceSelectionList = getServiceSelectionList()
        // A new adapter is built each time the view is created, and this fragment receives row
        // taps through onSelect.
        val adapter = ServiceSelectionAdapter(serviceSelectionList, this)
        binding.serviceListRecyclerView.adapter = adapter
    }

    private fun skipTextViewClickListener() {
        binding.skipTextView.setOnClickListener {
            // The listener hears onDismiss before the dialog goes away.
            itemClickListener?.onDismiss()
            dismiss()
        }
    }

    private fun getServiceSelectionList(): List<ServiceSelectionModel> {
        val serviceSelectionList = mutableListOf<ServiceSelectionModel>()
        // Rows keep the order of serviceTypeList, and each type takes the first branch it matches;
        // a type that matches none adds no row. For example, a walk, an unmatched type and then a
        // health type give two rows: walk, then health.
        serviceTypeList.forEach { serviceType ->
            when {
                serviceType.isWalk() -> {
                    serviceSelectionList.add(
                        ServiceSelectionModel(
                            wagServiceType = serviceType,
                            iconRes = R.drawable.ic_30_min_active_illustration,
                            title = getString(R.string.wag_walk),
                            subTitle = getString(R.string.get_their_steps_in)
                        )
                    )
                }
                serviceType.isOvernight() -> {
                    serviceSelectionList.add(
                        ServiceSelectionModel(
                            wagServiceType = serviceType,
                            iconRes = R.drawable.ic_overnight_service_selection,
                            title = getString(R.string.overnight),
                            subTitle = getString(R.string.when_you_re_away)
                        )
                    )
                }
                serviceType.isTraining() -> {
                    serviceSelectionList.add(
                        ServiceSelectionModel(
                            wagServiceType = serviceType,
                            iconRes = R.drawable.ic_training_service_selection,
                            title = getString(R.string.training_label),
                            subTitle = getString(R.string._1_on_1_sessions)
                        )
                    )
                }
                serviceType.is20MinDropIn() -> {
                    serviceSelectionList.add(
                        ServiceSelectionModel(
                            wagServiceType = serviceType,
                            iconRes = R.drawable.ic_drop_in_selection_active,
                            title = getString(R.string.drop_in),
                            subTitle = getString(R.string.brief_home_visit)
                        )
                    )
                }
                serviceType.isHealth() -> {
                    serviceSelectionList.add(
                        ServiceSelectionModel(
                            wagServiceType = serviceType,
                            iconRes = R.drawable.ic_health_illustration,
                            title = getString(R.string.health),
                            subTitle = getString(R.string.chat_with_vet)
                        )
                    )
                }
            }

        }
        return serviceSelectionList
    }

    /**
     * Called by the adapter for a tapped row; it forwards the type and then closes the dialog.
     */
    override fun onSelect(wagServiceType: WagServiceType) {
        itemClickListener?.onSelect(wagServiceType)
        dismiss()
    }

    /**
     * Implemented by the caller of showDialog; onSelect carries the picked type and onDismiss
     * signals the skip.
     */
    interface ItemClickListener {
        fun onSelect(wagServiceType: WagServiceType)
        fun onDismiss()
    }

    companion object {
        const val TAG = "ServiceSelectionDialogFragment"
        /**
         * Used by showDialog; the arguments bundle is left empty.
         */
        private fun newInstance(): ServiceSelectionDialogFragment {
            ServiceSelectionDialogFragment().apply {
                arguments = Bundle()
                return this
            }
        }

        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            itemClickListener: ItemClickListener,
            serviceTypeList: List<WagServiceType>,
        ) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            // If a dialog with TAG is already in the manager, nothing is shown and the begun
            // transaction is never committed, so repeated calls do not stack dialogs.
            activity.supportFragmentManager.findFragmentByTag(TAG).apply {
                if (this == null) {
                    newInstance().apply {
                        this.itemClickListener = itemClickListener
                        // Not cancelable, so back or an outside touch will not close it; the user
                        // leaves through a row or the skip text.
                        isCancelable = false
                        // The types are copied into the fragment's own list, so later changes to
                        // the caller's list do not reach the dialog.
                        this.serviceTypeList.addAll(serviceTypeList)
                    }.show(transaction, TAG)
                }
            }
        }
    }
}
