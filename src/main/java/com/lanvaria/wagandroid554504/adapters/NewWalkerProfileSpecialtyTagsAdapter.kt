/*
 * Shows each TagsItem as an image-only row. onBindViewHolder passes the item and the adapter's
 * sizes pair to the holder, which loads the image with Glide. updateTags swaps the list that both
 * the count and the binding read.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.galtara.owner.api.response.walkerprofile.TagsItem

class NewWalkerProfileSpecialtyTagsAdapter(
    private var tags: List<TagsItem>,
    val disableLabel: Boolean = false,
    val sizes: Pair<Float, Float> = Pair(24f, 24f)
) : RecyclerView.Adapter<NewWalkerProfileSpecialtyTagsAdapter.NewWalkerProfileSpecialtyTagViewHolder>() {

    override fun onBindViewHolder(viewHolder: NewWalkerProfileSpecialtyTagViewHolder, position: Int) {
        viewHolder.bind(tags[position], position, sizes)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewWalkerProfileSpecialtyTagViewHolder {
        val cellForRow = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_walker_profile_specialty_tag, viewGroup, false)
        return NewWalkerProfileSpecialtyTagViewHolder(cellForRow)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class NewWalkerProfileSpecialtyTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            tag: TagsItem,
            position: Int,
            sizes: Pair<Float, Float>,
        ) {
            val specialtyTagImageView = this.itemView.findViewById<View>(R.id.specialtyTagImageView) as ImageView
            // fitCenter scales the image to fit inside a fixed 400 by 400 pixel target while
            // keeping its aspect ratio.
            GlideApp.with(itemView.context).load(tag.image)
                .fitCenter()
                .override(400, 400)
                .into(specialtyTagImageView)
        }

    }

    /**
     * Only the list reference changes; this method sends no change notification, so rows are
     * redrawn when the caller notifies the adapter or the list is rebound.
     */
    fun updateTags(it: List<TagsItem>) {
        tags = it
    }
}
