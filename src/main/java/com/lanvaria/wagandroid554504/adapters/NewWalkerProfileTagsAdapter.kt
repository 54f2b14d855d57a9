/*
 * Shows each TagsItem as a row with an image and a label, sized by the adapter's sizes pair and
 * with the label optionally hidden. The constructor settings apply to every row. updateTags
 * replaces the list that getItemCount and onBindViewHolder read.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.ViewUtil
import com.galtara.owner.api.response.walkerprofile.TagsItem

class NewWalkerProfileTagsAdapter(
    private var tags: List<TagsItem>,
    val disableLabel: Boolean = false,
    val sizes: Pair<Float, Float> = Pair(24f, 24f)
) : RecyclerView.Adapter<NewWalkerProfileTagsAdapter.NewWalkerProfileTagViewHolder>() {

    override fun onBindViewHolder(viewHolder: NewWalkerProfileTagViewHolder, position: Int) {
        viewHolder.bind(tags[position], position, disableLabel, sizes)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewWalkerProfileTagViewHolder {
        val cellForRow = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_walker_profile_tag, viewGroup, false)
        return NewWalkerProfileTagViewHolder(cellForRow)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class NewWalkerProfileTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            tag: TagsItem,
            position: Int,
            disableLabel: Boolean,
            sizes: Pair<Float, Float>,
        ) {
            val tagImageView = this.itemView.findViewById<View>(R.id.tag_imageView) as ImageView
            GlideApp.with(itemView.context).load(tag.image)
                .override(ViewUtil.convertDpToPixel(sizes.first).toInt(), ViewUtil.convertDpToPixel(sizes.second).toInt())
                .into(tagImageView)
            val tagLabelTextView = this.itemView.findViewById<View>(R.id.tag_label_textView) as TextView
            tagLabelTextView.text = tag.label
            // The label is never made visible again here; this holds because disableLabel is fixed
            // per adapter, so every row of one adapter agrees.
            if (disableLabel) {
                tagLabelTextView.visibility = View.GONE
            }
        }

    }

    /**
     * Replaces the list reference only; no change is signalled from here.
     */
    fun updateTags(it: List<TagsItem>) {
        tags = it
    }
}
