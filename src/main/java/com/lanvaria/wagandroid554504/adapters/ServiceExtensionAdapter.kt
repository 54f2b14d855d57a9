/*
 * Shows service extension options as single-choice cards and keeps the chosen option's service id,
 * edit id, duration text and end time in public fields for a caller to read. The choice lives in
 * selectedItem, which starts at 0, so the first row is chosen on first bind. Both binding the
 * chosen row and clicking a card copy its data into those fields through setServiceExtensionData.
 * A click updates visible rows directly through the attached RecyclerView, while
 * uncheckAllOrResetLastChecked clears or restores the choice and rebinds every row.
 */
package com.lanvaria.wagandroid554504.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ServiceExtensionRowItemBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.clearCardViewSelectedState
import com.lanvaria.wagandroid554504.util.getDateTimeFromIso8601String
import com.lanvaria.wagandroid554504.util.toggleCardViewSelectedState
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.response.serviceextension.ServiceExtensionItems
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.ServiceExtensionBottomSheet
import timber.log.Timber

class ServiceExtensionAdapter(private val serviceExtensionClickListener: ServiceExtensionBottomSheet.ServiceExtensionClickListener?) :
    RecyclerView.Adapter<ServiceExtensionAdapter.ServiceExtensionViewHolder>() {

    private var serviceExtensionItems: MutableList<ServiceExtensionItems> = mutableListOf()
    /**
     * Adapter position of the chosen row; -1 stands for none, because no position can equal it in
     * onBindViewHolder.
     */
    var selectedItem = 0
    /**
     * Set in onAttachedToRecyclerView; the click handler uses it to look up the holders of other
     * rows.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Choice saved by uncheckAllOrResetLastChecked(true) and put back by a later call with false.
     */
    var lastSelectedItem = 0
    /**
     * This field and the three below are filled only from the chosen item in
     * setServiceExtensionData, and they keep their last values while nothing is chosen.
     */
    var serviceId: String? = null
    var serviceMinutes: String? = null
    var serviceEndTime: String? = null
    var serviceEditId: String? = null

    /**
     * Inner, so the click handler can read and write the adapter's list and selection.
     */
    inner class ServiceExtensionViewHolder(val itemBinding: ServiceExtensionRowItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var radioButton: RadioButton = itemBinding.serviceExtensionRadioButton
        var serviceExtensionDuration: TextView = itemBinding.serviceExtensionDurationTextView
        var serviceExtensionTotal: TextView = itemBinding.serviceExtensionTotal
        var serviceExtensionEndTime: TextView = itemBinding.serviceExtensionEndTime
        var serviceExtensionDetailView: MaterialCardView = itemBinding.serviceExtensionDetailView

        private fun handleDetailClick(
            holder: ServiceExtensionViewHolder,
            view: View
        ) {
            // bindingAdapterPosition is -1 if the row is no longer bound, so the click is
            // ignored then.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return
            selectedItem = clickedPosition
            val serviceExtensionSelectedItem = serviceExtensionItems[selectedItem]
            // The chosen item's minutes use the alert_duration_minutes format here, while the row
            // label uses the default duration_minutes format.
            val serviceExtensionMinutes= getServiceExtensionMinutes(
                (holder.serviceExtensionDetailView.context),serviceExtensionSelectedItem.minutes.toString(),R.string.alert_duration_minutes)
            // A null serviceEnd leaves the end time null; otherwise the ISO 8601 string is turned
            // into AM/PM hour text.
            val serviceExtensionEndTime= serviceExtensionSelectedItem.serviceEnd?.let{
                DateUtil.getAMPMHour(getDateTimeFromIso8601String(it))
            }
            setServiceExtensionData(serviceExtensionSelectedItem,serviceExtensionMinutes,serviceExtensionEndTime,)
            view.toggleCardViewSelectedState()
            // The clicked row is on screen, so its holder is found by position and its radio
            // button is switched on.
            val extensionHolder = recyclerView?.findViewHolderForAdapterPosition(
                selectedItem
            ) as ServiceExtensionViewHolder
            extensionHolder.radioButton.isEnabled = true
            extensionHolder.radioButton.isChecked = true
            // Clear the selection state of every other visible row; off-screen rows are reset when rebound
            (0 until serviceExtensionItems.size).forEach { itemPosition ->
                if (selectedItem != itemPosition) {
                    val otherHolder = recyclerView?.findViewHolderForAdapterPosition(
                        itemPosition
                    ) as? ServiceExtensionViewHolder ?: return@forEach
                    otherHolder.serviceExtensionDetailView.clearCardViewSelectedState()
                    otherHolder.radioButton.isChecked = false
                    otherHolder.radioButton.isEnabled = false
                }
            }
        }

        init {
            // Attached once per holder; the position is read when the click happens, so a recycled
            // holder reports the row it shows now.
            serviceExtensionDetailView.setOnClickListener { handleDetailClick(this, it) }
        }
    }

    override fun onBindViewHolder(viewHolder: ServiceExtensionViewHolder, position: Int) {
        // Only the row equal to selectedItem is shown as checked; every other row is forced off,
        // which also resets recycled views.
        if (position == selectedItem) {
            viewHolder.radioButton.isEnabled = true
            viewHolder.radioButton.isChecked = true
            viewHolder.serviceExtensionDetailView.isActivated = true
            viewHolder.serviceExtensionDetailView.isChecked = true
            val serviceExtensionSelectedItem = serviceExtensionItems[selectedItem]
            val serviceExtensionMinutes= getServiceExtensionMinutes(
                (viewHolder.serviceExtensionDuration.context),serviceExtensionSelectedItem.minutes.toString(),R.string.alert_duration_minutes)
            val serviceExtensionEndTime=serviceExtensionSelectedItem.serviceEnd?.let{
                DateUtil.getAMPMHour(getDateTimeFromIso8601String(it))
            }
            // Binding the chosen row also fills the public service fields, so they are set even
            // before any click.
            setServiceExtensionData(serviceExtensionSelectedItem,serviceExtensionMinutes,serviceExtensionEndTime)
        } else{
            viewHolder.radioButton.isEnabled = false
            viewHolder.radioButton.isChecked = false
            viewHolder.serviceExtensionDetailView.isActivated = false
            viewHolder.serviceExtensionDetailView.isChecked = false
        }
        // Every row's label uses the default duration_minutes format.
        viewHolder.serviceExtensionDuration.text = getServiceExtensionMinutes((viewHolder.serviceExtensionDuration.context),serviceExtensionItems[position].minutes.toString())
        viewHolder.serviceExtensionTotal.text =
        serviceExtensionItems[position].amount?.let{(it.toFloat()/100).formatValueWithDollarSignAnd2Decimal()}
        // When serviceEnd is null, the end time text is left as it was.
        serviceExtensionItems[position].serviceEnd?.let {
            viewHolder.serviceExtensionEndTime.text=viewHolder.serviceExtensionEndTime.context.getString(
                R.string.service_extension_end_time,
                DateUtil.getAMPMHour(getDateTimeFromIso8601String(it))
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceExtensionViewHolder {
        val serviceExtensionRowItemBinding = ServiceExtensionRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceExtensionViewHolder(serviceExtensionRowItemBinding)
    }

    private fun getServiceExtensionMinutes(
        context: Context,
        minutes: String,
        stringResourceId: Int = R.string.duration_minutes
    ): String {
        return context.getString(stringResourceId, minutes)
    }

    private fun setServiceExtensionData(
        serviceExtensionSelectedItem: ServiceExtensionItems,
        serviceExtensionMinutes: String,
        serviceExtensionEndTime: String?

    ) {
        serviceId = serviceExtensionSelectedItem.serviceUuid
        serviceEditId = serviceExtensionSelectedItem.serviceEdit?.uuid
        serviceMinutes = serviceExtensionMinutes
        serviceEndTime = serviceExtensionEndTime
    }

    /**
     * Replaces the list contents without any notify call. selectedItem is not adjusted, so if it
     * points past the end of the new list, no row binds as checked.
     */
    fun addServiceExtensionItems(serviceExtensionList: List<ServiceExtensionItems>) {
        serviceExtensionItems.clear()
        serviceExtensionItems.addAll(serviceExtensionList)
        Timber.i("serviceExtensionItems:${serviceExtensionItems.joinToString()}")
    }

    override fun getItemCount() = serviceExtensionItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    @SuppressLint("NotifyDataSetChanged")
    fun uncheckAllOrResetLastChecked(uncheckAll: Boolean) {
        if (uncheckAll) {
            lastSelectedItem = selectedItem
            selectedItem = -1
        } else {
            selectedItem = lastSelectedItem
        }
        notifyDataSetChanged()
    }
}
