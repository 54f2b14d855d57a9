/*
 * Shows a profile's photo gallery full-screen in a scrolling, zoomable viewer that opens on the
 * photo the caller tapped. onCreate reads the gallery list and the tapped photo's URL from the
 * intent extras. It builds the ScrollGalleryView with that photo as the first item, then appends
 * every gallery photo whose URL differs from it. Each item is loaded by ProfileGalleryImageLoader
 * in gallery mode, and the close button finishes the activity.
 */
package com.lanvaria.wagandroid554504.ui.activity.gallery

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.GalleryViewBinding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import com.galtara.owner.api.response.walkerprofile.GalleryItem

class GalleryViewerActivity : BaseActivity() {
    /**
     * Intent extra keys a caller must fill: the gallery as a Serializable list of GalleryItem, and
     * the tapped photo's URL as a String.
     */
    companion object {
        const val EXTRA_PROFILE_GALLERY = "photo_gallery"
        const val EXTRA_PHOTO_URL = "photo_url"
    }

    private lateinit var binding: GalleryViewBinding
    private var galleryView: ScrollGalleryView? = null
    private lateinit var photoGallery: List<GalleryItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GalleryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra must be present and must be a list, since the cast is to a non-null type; when
        // the extra is missing, this cast throws.
        photoGallery = (intent?.getSerializableExtra(EXTRA_PROFILE_GALLERY)) as List<GalleryItem>

        val selectedPhotoUrl = intent?.getStringExtra(EXTRA_PHOTO_URL)

        // The tapped photo is the first media item added, so it becomes the opening page.
        // Thumbnails are requested at size 200 and zoom is enabled.
        galleryView = ScrollGalleryView
            .from(findViewById<View>(R.id.scroll_gallery_view) as ScrollGalleryView)
            .settings(
                GallerySettings
                    .from(supportFragmentManager)
                    .thumbnailSize(200)
                    .enableZoom(true)
                    .build()
            ).onPageChangeListener(GalleryViewerPageListener())
            .add(MediaInfo.mediaLoader(ProfileGalleryImageLoader(url = selectedPhotoUrl.toString(), isGalleryView = true)))
            .build()

        //Add all other images that are NOT the one the user selected.
        //It will be added *after* the selected image is set above.
        photoGallery.forEach { photo ->
            if (selectedPhotoUrl.toString() != photo.picture.toString()) {
                // URLs are compared as strings, so any entry equal to the tapped URL is skipped,
                // including duplicates of it. For a gallery [A, B, C] with B tapped, the pages run
                // B, A, C.
                galleryView?.addMedia(MediaInfo.mediaLoader(ProfileGalleryImageLoader(url = photo.picture.toString(), isGalleryView = true)))
            }
        }

        with(binding) {
            closeImageView.setOnClickListener { finish() }
        }
    }

    inner class GalleryViewerPageListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {

        }
    }
}
