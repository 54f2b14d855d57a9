/*
 * Shows social sharing platforms in a grid, each cell with the platform's icon and name, and hands
 * the tapped platform to the onItemClick callback given at construction. The list is fixed when
 * the adapter is built, and no method here changes it.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemSocialSharingGridBinding
import com.lanvaria.wagandroid554504.datasource.SocialSharingData

class SocialSharingAdapter(
    val socialPlatforms: List<SocialSharingData>,
    private val onItemClick: (SocialSharingData) -> Unit
) : RecyclerView.Adapter<SocialSharingAdapter.SocialSharingViewHolder>() {

    override fun getItemCount(): Int = socialPlatforms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialSharingViewHolder {
        val itemBinding = ItemSocialSharingGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SocialSharingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewholder: SocialSharingViewHolder, position: Int) {
        // The row count and the bound data both come from socialPlatforms, so each cell shows the
        // item at its own position.
        viewholder.bind(position, socialPlatforms[position], onItemClick)
    }

    /**
     * Nested rather than inner, so it gets the callback through bind instead of from the adapter.
     */
    class SocialSharingViewHolder(val itemBinding: ItemSocialSharingGridBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val icon: ImageView = itemBinding.socialSharingIconImageView
        private val platformName: TextView = itemBinding.socialSharingAppTitleTextView

        fun bind(
            position: Int,
            socialPlatform: SocialSharingData,
            onItemClick: (SocialSharingData) -> Unit
        ) {

            icon.setImageResource(socialPlatform.icon)
            platformName.setText(socialPlatform.name)
            // The listener is set again on each bind, so a recycled cell reports the platform it
            // shows now.
            itemBinding.root.setOnClickListener { onItemClick(socialPlatform) }
        }
    }
}
