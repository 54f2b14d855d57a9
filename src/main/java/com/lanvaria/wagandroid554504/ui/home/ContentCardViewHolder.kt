/*
 * Sealed base for both card holders; the adapter calls bind with each list item.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class ContentCardViewHolder(
    itemView: View,
    contentCardClick: (Uri, Any) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(card: Any)
}
