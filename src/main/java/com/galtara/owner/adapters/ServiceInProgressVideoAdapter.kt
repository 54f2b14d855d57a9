/*
 * Shows a fixed grid of video thumbnails, one for each walk annotation given to the constructor.
 * Each cell loads the annotation's attachment thumbnail through ImageUtils and passes a video
 * placeholder drawable. Tapping a cell passes the whole WalkAnnotationData, not just its URL, to
 * the listener's onVideoThumbClick.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemVideoGridViewBinding
import com.galtara.owner.api.response.WalkAnnotationData
import com.galtara.owner.ui.util.ImageUtils

class ServiceInProgressVideoAdapter(
    private val annotationDataList: List<WalkAnnotationData>,
    private val listener: Listener
) : RecyclerView.Adapter<ServiceInProgressVideoAdapter.ViewHolder>() {

    interface Listener {
        fun onVideoThumbClick(walkAnnotationData: WalkAnnotationData)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(position, annotationDataList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoGridViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return annotationDataList.size
    }

    inner class ViewHolder(val itemBinding: ItemVideoGridViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int, walkAnnotationData: WalkAnnotationData) {
            // When attachment is null, the ?. call passes a null URL, and ImageUtils receives that
            // null together with the placeholder.
            ImageUtils.setImageURL(
                itemBinding.videoThumbnailImageView,
                walkAnnotationData.attachment?.video_thumbnail,
                R.drawable.video_place_holder
            )

            // The listener is set again on each bind, so a recycled cell reports the annotation it
            // now shows rather than an earlier one.
            itemBinding.mainView.setOnClickListener { onItemClick(this@ServiceInProgressVideoAdapter,
                walkAnnotationData, it) }
        }
        private fun onItemClick(view: ServiceInProgressVideoAdapter, walkAnnotationData: WalkAnnotationData,
                                it: View) {
            // The listener is reached through the adapter passed in, and it receives the same
            // object that was bound to the cell.
            view.listener.onVideoThumbClick(walkAnnotationData)
        }
    }
}
