/*
 * Binds a list of walker field tags to rows, each row showing one tag's label; the list is given
 * at construction, and no method here replaces it.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.LayoutWalkerFieldTagItemBinding
import com.galtara.owner.api.response.walkerprofile.TagsItem

class NewWalkerProfileFieldsAdapter(private var walkerFields: List<TagsItem>) :
    RecyclerView.Adapter<NewWalkerProfileFieldsAdapter.WalkerFieldsViewHolder>() {
    class WalkerFieldsViewHolder(binding: LayoutWalkerFieldTagItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val badgeLabel: TextView = binding.fieldLabel

        /**
         * Sets only the label, and that is the only view the row touches, so a recycled holder is
         * fully overwritten on each bind.
         */
        fun bind(currentItem: TagsItem) {
            badgeLabel.text = currentItem.label
        }
    }

    override fun onBindViewHolder(viewHolder: WalkerFieldsViewHolder, position: Int) {
        val currentItem = walkerFields[position]
        viewHolder.bind(currentItem)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WalkerFieldsViewHolder {
        val binding = LayoutWalkerFieldTagItemBinding
            .inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return WalkerFieldsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return walkerFields.size
    }
}
