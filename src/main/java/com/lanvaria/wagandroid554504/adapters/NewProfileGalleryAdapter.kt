/*
 * Shows a walker's gallery photos as thumbnails and opens GalleryViewerActivity when one is
 * tapped. In the walker_profile_gallery list, when there are more than initialSize photos, it
 * first shows only initialSize tiles, and the last tile carries a view-all label and a count of
 * the hidden photos. Tapping that tile sets isViewAllClicked and triggers a full rebind, after
 * which getItemCount reports every photo. onClick, onBindViewHolder and getItemCount all read the
 * same flag and the same initialSize, so they must change together. For example, ten photos give
 * six tiles with the sixth reading "4 more", then ten tiles after the tap.
 */
package com.lanvaria.wagandroid554504.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.gallery.GalleryViewerActivity
import com.lanvaria.wagandroid554504.util.RoundRectCornerImageView
import com.galtara.owner.api.response.walkerprofile.GalleryItem
import java.io.Serializable
import timber.log.Timber

open class NewProfileGalleryAdapter(
    private val context: Context?,
    private val profileGalleryPhotos: List<GalleryItem>?,
    private val recyclerView: RecyclerView,
) : RecyclerView.Adapter<NewProfileGalleryAdapter.ImageGalleryViewHolder>() {
    /**
     * Also fixes the view-all tile at position initialSize - 1, which is index 5.
     */
    val initialSize = 6
    var count = 0
    private var onGalleryAdapterClickListener: OnGalleryAdapterClickListener? = null
    /**
     * Set once in onClick and never cleared here, so the expanded state lasts for this adapter's
     * lifetime.
     */
    var isViewAllClicked = false
    /**
     * Overwritten on every bind, so it refers to the image view of whichever holder was bound
     * last.
     */
    var photoImageView: RoundRectCornerImageView? = null

    inner class ImageGalleryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * The !! calls require gallery_item_layout to contain all three ids; a missing id throws
         * when the holder is created.
         */
        var photoImageView: RoundRectCornerImageView = itemView.findViewById<RoundRectCornerImageView>(R.id.gallery_photo)!!
        var viewAll: TextView = itemView.findViewById<TextView>(R.id.gallery_view_all)!!
        var galleryCount: TextView = itemView.findViewById<TextView>(R.id.gallery_count)!!

        override fun onClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return

            // Called after the NO_POSITION check, so only a bound position is indexed here.
            profileGalleryPhotos?.get(position)

            // Only the view-all tile in the walker profile list expands, and only before
            // expansion; every other tap, including any tap after expansion, opens the viewer at
            // the tapped position.
            if (position != RecyclerView.NO_POSITION && position == initialSize - 1 &&
                !profileGalleryPhotos.isNullOrEmpty() &&
                profileGalleryPhotos.size > initialSize &&
                recyclerView.id == R.id.walker_profile_gallery && !isViewAllClicked
            ) {
                Timber.v("viewAll is clicked")
                isViewAllClicked = true
                viewAll.visibility = View.GONE
                profileGalleryPhotos.toMutableList().clear()
                // A full rebind is needed because the result of getItemCount changes once the flag
                // is set.
                notifyDataSetChanged()
            } else {
                showGalleryViewer(position)
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    override fun onBindViewHolder(holder: ImageGalleryViewHolder, position: Int) {
        if (!profileGalleryPhotos.isNullOrEmpty()) {
            val photo = profileGalleryPhotos[position]
            photoImageView = holder.photoImageView
            val moreImagesCount = getMoreImagesCount(profileGalleryPhotos)
            val showMorePhotosLabel = moreImagesCount.toString()
            context?.let {
                photoImageView?.let { imageView ->
                    Glide.with(it)
                        .load(photo?.picture.toString())
                        .error(R.drawable.dog_profile)
                        .placeholder(R.drawable.dog_profile)
                        .into(imageView)
                }
            }
            // Matches the condition in onClick, so the label appears exactly on the tile that
            // expands when tapped.
            if (profileGalleryPhotos.size > initialSize && recyclerView.id ==
                R.id.walker_profile_gallery && position == initialSize - 1 &&
                !isViewAllClicked
            ) {
                holder.viewAll.visibility = View.VISIBLE
                holder.galleryCount.text = "$showMorePhotosLabel more"
                holder.galleryCount.visibility = View.VISIBLE
            } else if (recyclerView.id == R.id.walker_profile_gallery) {
                holder.viewAll.visibility = View.GONE
                holder.galleryCount.visibility = View.GONE
            }
        } else {
            Timber.i("photo gallery is empty")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGalleryViewHolder =
        ImageGalleryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.gallery_item_layout, parent,
                false
            )
        )

    /**
     * Counts the photos beyond the first initialSize; for example, 9 photos give 3, and 6 or fewer
     * give 0.
     */
    private fun getMoreImagesCount(profileGalleryPhotos: List<GalleryItem>): Int =
        if (profileGalleryPhotos.size > initialSize) profileGalleryPhotos.size - initialSize
        else 0

    override fun getItemCount(): Int {
        return if (!profileGalleryPhotos.isNullOrEmpty()) {
            // Below initialSize every photo is shown; at exactly initialSize both branches yield
            // 6.
            if (isViewAllClicked || profileGalleryPhotos.size < initialSize) profileGalleryPhotos.size
            else initialSize
        } else {
            0
        }
    }

    open fun setGalleryAdapterClickListener(onGalleryAdapterClickListener: OnGalleryAdapterClickListener) {
        this.onGalleryAdapterClickListener = onGalleryAdapterClickListener
    }

    interface OnGalleryAdapterClickListener {
        fun galleryItemClicked(
            galleryPhoto: GalleryItem?,
            position: Int,
            deleteView: ImageView?,
        )
    }

    fun showGalleryViewer(position: Int) {
        val photo = profileGalleryPhotos?.get(position)
        val intent = Intent(context, GalleryViewerActivity::class.java)
        // Extras are added only when the tapped photo has a non-empty picture; otherwise the
        // activity is still started, just without them.
        if (!photo?.picture.isNullOrEmpty()) {
            intent.putExtra("photo_url", photo?.picture)
            intent.putExtra("photo_gallery", profileGalleryPhotos as Serializable)
        }
        // A null context skips the launch without any error.
        context?.let {
            ContextCompat.startActivity(
                it,
                intent,
                null
            )
        }
    }
}
