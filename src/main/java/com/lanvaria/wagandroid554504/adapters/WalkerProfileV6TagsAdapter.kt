/*
 * Shows a walker's profile tags in a RecyclerView, one inflated item binding per row.
 * onBindViewHolder passes the tag at each position to the holder's bind, which writes the label
 * text and chooses an icon by searching that text for fixed substrings. The tag list given to the
 * constructor supplies both the item count and the data bound to each row.
 */
package com.lanvaria.wagandroid554504.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemWalkerProfileV6TagBinding
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.owner.api.response.walkerprofile.TagsItem

class WalkerProfileV6TagsAdapter(
    private var tags: List<TagsItem>
) : RecyclerView.Adapter<WalkerProfileV6TagsAdapter.WalkerProfileV6TagViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): WalkerProfileV6TagViewHolder {
        // Passes false for attachToParent because RecyclerView adds the row view itself; attaching
        // it here would give the view two parents.
        return WalkerProfileV6TagViewHolder(
            ItemWalkerProfileV6TagBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(
        viewHolder: WalkerProfileV6TagViewHolder,
        position: Int
    ) {
        // RecyclerView only asks for positions from 0 until getItemCount, so indexing tags
        // directly stays in range.
        viewHolder.bind(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    class WalkerProfileV6TagViewHolder(
        val itemBinding: ItemWalkerProfileV6TagBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holders are reused across rows, so bind must reset everything a previous row may have
         * changed.
         */
        fun bind(tag: TagsItem) {
            with(itemBinding) {
                val context = root.context

                // Inside the nested receivers, text resolves to the label TextView, which is the
                // innermost receiver. setImageDrawable resolves to tagImageView because TextView
                // has no such method.
                with(tagImageView) {
                    with(tagLabelTextView) {
                        // A previous "Training Exam Complete" row may have hidden this label, so
                        // visibility is restored before matching.
                        tagLabelTextView.visibility = View.VISIBLE
                        text = tag.label
                        // Matching is case-sensitive, and the first branch that matches wins. For
                        // example, a label containing both "Background checked" and "Wag! Pro"
                        // gets the background-check icon.
                        when {
                            text.contains("Background checked") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_background_check_profile
                                    )
                                )
                            }
                            text.contains("Wag! Pro") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_wag_pro_profile
                                    )
                                )
                            }
                            text.contains("High demand") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_high_demand_profile
                                    )
                                )
                            }
                            text.contains("Endorsed by Pet Parent") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_endorsement_profile
                                    )
                                )
                            }
                            // The label only needs to contain this phrase, so "120 services
                            // completed" matches whatever the number is.
                            text.contains("services completed") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_service_completed_profile
                                    )
                                )
                            }
                            text.contains("repeat bookings") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_repeat_bookings_profile
                                    )
                                )
                            }
                            text.contains("Training Provider") -> {
                                setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_training_profile
                                    )
                                )
                            }
                            // Only the label is hidden. In this branch, and when no branch
                            // matches, no drawable is set, so the image view keeps what it showed
                            // for its previous row.
                            text.contains("Training Exam Complete") -> {
                                tagLabelTextView.gone()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * ENDORSEMENT is the only constant visible outside the adapter. Its text differs from the
     * "Endorsed by Pet Parent" label that bind matches.
     */
    companion object {
        private const val WAG_PRO = "Wag! Pro"
        private const val HIGH_DEMAND = "High demand"
        private const val ENDORSEMENT_BY_PET_PARENT = "Endorsed by Pet Parent"
        const val ENDORSEMENT = "endorsement"
        private const val SERVICES_COMPLETED = "services completed"
        private const val REPEAT_BOOKINGS = "repeat bookings"
        private const val TRAINING_PROVIDER = "Training Provider"
        private const val TRAINING_EXAM_COMPLETE = "Training Exam Complete"
        private const val BACKGROUND_CHECKED = "Background checked"
    }
}
