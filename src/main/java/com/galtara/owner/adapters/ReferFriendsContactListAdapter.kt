/*
 * Shows contacts in one of three states (invite, selected, invite sent) and filters them by first
 * name. contactList is the list RecyclerView displays, and it is the caller's own list, cleared
 * and refilled in place. serverContactFilterList keeps the full set that every filter pass
 * searches. updateContactList resets both lists together, and tapping invite or the check mark
 * swaps in a copy with the new selection flag in both lists and reports it to the Listener.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvaria.wagandroid554504.databinding.ItemRerferFriendsContactListViewBinding
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.galtara.owner.api.response.ContactsByFirstLetterResponse
import java.util.Locale

class ReferFriendsContactListAdapter(
    val contactList: MutableList<ContactsByFirstLetterResponse.ServerContact>,
    private val listener: Listener?
) :
    RecyclerView.Adapter<ReferFriendsContactListAdapter.ReferFriendsContactView>(), Filterable {
    private var valueFilter: ValueFilter? = null
    /**
     * Holds the full, unfiltered contact set. Filtering only reads it, so it has to be updated
     * alongside contactList whenever contacts change.
     */
    private var serverContactFilterList: MutableList<ContactsByFirstLetterResponse.ServerContact>

    init {
        // The full set is kept in its own list so that clearing and refilling contactList after a
        // filter pass does not wipe it.
        serverContactFilterList = ArrayList()
        serverContactFilterList.addAll(contactList)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): ReferFriendsContactView {
        val itemBinding = ItemRerferFriendsContactListViewBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ReferFriendsContactView(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: ReferFriendsContactView, position: Int) {
        viewHolder.bind(contactList[position], position)
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    /**
     * Both lists are cleared before the argument is read, so the argument must not be this
     * adapter's own contactList, or both would end up empty.
     */
    fun updateContactList(contactList: List<ContactsByFirstLetterResponse.ServerContact>) {
        this.contactList.clear()
        serverContactFilterList.clear()
        this.contactList.addAll(contactList)
        serverContactFilterList.addAll(contactList)
        notifyDataSetChanged()
    }

    inner class ReferFriendsContactView(val itemBinding: ItemRerferFriendsContactListViewBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        fun bind(serverContact: ContactsByFirstLetterResponse.ServerContact, position: Int) {
            itemBinding.contactNameTextView.text = serverContact.first_name
            // The three states are checked in order: an invited contact shows only the sent label
            // whatever isSelectedItem says, and otherwise the selection flag picks between the
            // check mark and the invite text. INVISIBLE keeps each hidden view's space, so the row
            // does not shift.
            if (serverContact.is_invited) {
                itemBinding.inviteSentTextView.visibility = View.VISIBLE
                itemBinding.checkMarkImageView.visibility = View.INVISIBLE
                itemBinding.inviteTextView.visibility = View.INVISIBLE
            } else {
                if (serverContact.isSelectedItem) {
                    itemBinding.checkMarkImageView.visibility = View.VISIBLE
                    itemBinding.inviteTextView.visibility = View.INVISIBLE
                    itemBinding.inviteSentTextView.visibility = View.INVISIBLE
                } else {
                    itemBinding.inviteTextView.visibility = View.VISIBLE
                    itemBinding.checkMarkImageView.visibility = View.INVISIBLE
                    itemBinding.inviteSentTextView.visibility = View.INVISIBLE
                }
            }
            // The listeners are reattached on every bind so they capture this row's contact and
            // position.
            inviteTextViewOnClickListener(serverContact, position)
            checkMarkImageViewOnClickListener(serverContact, position)
        }

        private fun inviteTextViewOnClickListener(
            contact: ContactsByFirstLetterResponse.ServerContact,
            position: Int
        ) {
            itemBinding.inviteTextView.setOnClickListener {
                // Tapping invite marks the contact as selected. The contact is looked up in the
                // full list before contactList changes, and the copy then replaces it at its own
                // index in each list.
                val updateServerContact = getUpdatedServerContact(contact, true)
                val filterIndex = serverContactFilterList.indexOf(contact)
                contactList.removeAt(position)
                contactList.add(position, updateServerContact)
                // The unfiltered list may hold the contact at another index while a filter is applied
                if (filterIndex >= 0) {
                    serverContactFilterList.removeAt(filterIndex)
                    serverContactFilterList.add(filterIndex, updateServerContact)
                }
                notifyItemChanged(position)
                listener?.onToggleContactSelection(updateServerContact, position)
            }
        }

        private fun checkMarkImageViewOnClickListener(
            contact: ContactsByFirstLetterResponse.ServerContact,
            position: Int
        ) {
            itemBinding.checkMarkImageView.setOnClickListener {
                // The check mark does the reverse: it clears the selection using the same
                // replacement steps.
                val updateServerContact = getUpdatedServerContact(contact, false)
                val filterIndex = serverContactFilterList.indexOf(contact)
                contactList.removeAt(position)
                contactList.add(position, updateServerContact)
                // The unfiltered list may hold the contact at another index while a filter is applied
                if (filterIndex >= 0) {
                    serverContactFilterList.removeAt(filterIndex)
                    serverContactFilterList.add(filterIndex, updateServerContact)
                }
                notifyItemChanged(position)
                listener?.onToggleContactSelection(updateServerContact, position)
            }
        }

        // Copies the contact through a JSON round trip so the original instance stays untouched
        private fun getUpdatedServerContact(
            contact: ContactsByFirstLetterResponse.ServerContact,
            isSelected: Boolean
        ): ContactsByFirstLetterResponse.ServerContact {
            val gson = Gson()
            val json = GsonInstrumentation.toJson(gson, contact)
            val updateServerContact = GsonInstrumentation.fromJson(
                gson,
                json,
                ContactsByFirstLetterResponse.ServerContact::class.java
            )
            // The flag is set only on the copy, so the listener receives the updated object while
            // the bound contact keeps its old value.
            updateServerContact.isSelectedItem = isSelected
            return updateServerContact
        }

    }

    interface Listener {
        fun onToggleContactSelection(
            updatedServerContact: ContactsByFirstLetterResponse.ServerContact,
            position: Int
        )
    }

    override fun getFilter(): Filter {
        // The filter is created once and reused for every call.
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter!!
    }

    inner class ValueFilter : Filter() {
        /**
         * Android's Filter runs this off the main thread. Matching is a case-insensitive substring
         * test on first_name with both sides uppercased under Locale.US. For example, the
         * constraint "an" matches "Dana", because "DANA" contains "AN". An empty constraint
         * returns the whole full list.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            if (constraint.length > 0) {
                val filterList =
                    ArrayList<ContactsByFirstLetterResponse.ServerContact>()
                for (i in serverContactFilterList.indices) {
                    if (serverContactFilterList[i].first_name.uppercase(Locale.US)
                            .contains(
                                constraint.toString().uppercase(Locale.US)
                            )
                    ) {
                        val contact = serverContactFilterList[i]
                        filterList.add(contact)
                    }
                }
                results.count = filterList.size
                results.values = filterList
            } else {
                results.count = serverContactFilterList.size
                results.values = serverContactFilterList
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This runs on the main thread. contactList's contents are replaced and the whole list
            // is redrawn, while serverContactFilterList stays intact for the next query.
            contactList.clear()
            contactList.addAll((results.values as List<ContactsByFirstLetterResponse.ServerContact>))
            notifyDataSetChanged()
        }
    }
}
