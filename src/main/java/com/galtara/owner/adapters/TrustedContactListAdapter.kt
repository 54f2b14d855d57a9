/*
 * Shows server contacts as checkboxes in a RecyclerView, lets the user toggle each one's
 * selection, and filters them by first name. The adapter keeps two lists: contactList holds the
 * rows on screen, and serverContactFilterList holds the full set that the filter searches.
 * updateContactList refills both lists together. When the user taps a checkbox, the contact is
 * replaced in both lists by a copy with the new selection flag, and the listener is told about it.
 */
package com.galtara.owner.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemTrustedContactListViewBinding
import com.galtara.owner.api.response.ContactsByFirstLetterResponse.ServerContact
import java.util.Locale

/**
 * contactList is the caller's own list object, so the sorting, filtering and toggling below change
 * that list in place.
 */
class TrustedContactListAdapter(val contactList: MutableList<ServerContact>, private val trustedContactListener: TrustedContactListener?) : RecyclerView.Adapter<TrustedContactListAdapter.TrustedContactView>(), Filterable {

    private var valueFilter: ValueFilter? = null
    /**
     * Holds the unfiltered contacts. Toggles are written here too, so a selection is kept after
     * the filter is cleared.
     */
    private var serverContactFilterList: MutableList<ServerContact>

    init {
        // This is a separate list from contactList, so publishResults can clear contactList
        // without losing the source the filter searches.
        serverContactFilterList = mutableListOf()
        serverContactFilterList.addAll(contactList)
    }

    override fun onBindViewHolder(viewHolder: TrustedContactView, position: Int) {
        viewHolder.bind(contactList[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): TrustedContactView {
        val itemBinding = ItemTrustedContactListViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TrustedContactView(itemBinding, trustedContactListener)
    }

    override fun getFilter(): Filter {
        // The filter is made on first use and then reused for every later call.
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter as ValueFilter
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    fun updateContactList(contactList: List<ServerContact>) {
        // Both lists are cleared and refilled with the same contacts, so the displayed list and
        // the filter source begin equal.
        this.contactList.clear()
        serverContactFilterList.clear()
        this.contactList.addAll(contactList)
        serverContactFilterList.addAll(contactList)
        notifyDataSetChanged()
    }

    inner class TrustedContactView(val itemBinding: ItemTrustedContactListViewBinding, private val trustedContactListener: TrustedContactListener?) : RecyclerView.ViewHolder(itemBinding.root) {

        private fun contactNameRadioButtonOnClickListener(serverContact: ServerContact, position: Int) {
            // The listener is set again on each bind because holders are recycled. The position
            // captured here is the row's position in contactList at bind time.
            itemBinding.contactNameCheckBox.setOnCheckedChangeListener(fun(contact: CompoundButton, isChecked: Boolean) {
                // bind sets isChecked before it replaces the listener, which fires the old
                // listener from the last bind. isPressed is false in that case, so only a real tap
                // goes on.
                if (contact.isPressed) {
                    val updatedServerContact = getUpdatedServerContact(serverContact, isChecked)

                    // The displayed row is replaced at the same index rather than changed in
                    // place.
                    contactList.removeAt(position)
                    contactList.add(position, updatedServerContact)
                    // The full list is indexed by the contact itself, since a filter can shift positions.
                    val fullListIndex = serverContactFilterList.indexOfFirst { it === serverContact }
                    // If the contact is not in the full list (index -1), only the displayed list
                    // is updated.
                    if (fullListIndex >= 0) {
                        serverContactFilterList.removeAt(fullListIndex)
                        serverContactFilterList.add(fullListIndex, updatedServerContact)
                    }
                    // The row is rebound so it shows the new copy and gets a listener tied to it.
                    notifyItemChanged(position)

                    trustedContactListener?.onToggleContactSelection(updatedServerContact, position)
                }
            })
        }

        private fun getUpdatedServerContact(serverContact: ServerContact, isChecked: Boolean): ServerContact {
            // A Gson round trip makes a separate object, so the original stays unchanged and still
            // matches the identity check against the full list.
            val deepCopyContactObject = Gson().fromJson<ServerContact>(Gson().toJson(serverContact), ServerContact::class.java)

            deepCopyContactObject.isSelectedItem = isChecked

            return deepCopyContactObject
        }

        fun bind(serverContact: ServerContact, position: Int) {
            itemBinding.contactNameCheckBox.isChecked = serverContact.isSelectedItem

            if (serverContact.isTrustedContact) {
                itemBinding.contactNameCheckBox.setButtonDrawable(R.drawable.trusted_contact_checkbox)
            } else {
                itemBinding.contactNameCheckBox.setButtonDrawable(R.drawable.white_checkbox)
                itemBinding.contactNameCheckBox.visibility = View.VISIBLE
            }

            // The divider and the add-contact text appear only under a contact that is both
            // trusted and the last trusted one.
            if (serverContact.isTrustedContact && serverContact.isLastTrustedContact) {
                itemBinding.dividerView.visibility = View.VISIBLE
                itemBinding.addTrustedContactTextView.visibility = View.VISIBLE
            } else {
                itemBinding.dividerView.visibility = View.GONE
                itemBinding.addTrustedContactTextView.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(serverContact.first_name))
                itemBinding.contactNameCheckBox.text = serverContact.first_name

            contactNameRadioButtonOnClickListener(serverContact, position)
        }
    }

    interface TrustedContactListener {
        fun onToggleContactSelection(updatedServerContact: ServerContact, position: Int)
    }

    inner class ValueFilter : Filter() {
        /**
         * The match ignores case and looks for a substring. For example, the constraint "an"
         * matches "Daniel" because "DANIEL" contains "AN". An empty constraint returns the full
         * list object itself.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            if (constraint.isNotEmpty()) {
                val filteredList = mutableListOf<ServerContact>()

                for (contact in serverContactFilterList) {
                    if (contact.first_name.toUpperCase(Locale.US).contains(constraint.toString().toUpperCase(Locale.US))) {
                        filteredList.add(contact)
                    }
                }
                results.count = filteredList.size
                results.values = filteredList
            } else {
                results.count = serverContactFilterList.size
                results.values = serverContactFilterList
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Clearing contactList is harmless because results.values is always either a new list
            // or serverContactFilterList, never contactList.
            contactList.clear()
            contactList.addAll(results.values as MutableList<ServerContact>)
            notifyDataSetChanged()
        }
    }
}
