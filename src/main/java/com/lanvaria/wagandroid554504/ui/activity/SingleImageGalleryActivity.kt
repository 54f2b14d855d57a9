package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.lanvaria.wagandroid554504.databinding.ActivitySingleImageGalleryBinding

/** Shows one image full screen, zoomable, from the URL in the intent. */
class SingleImageGalleryActivity : BaseActivity() {
    companion object {
        private const val EXTRA_IMAGE_URL = "image_url"

        @JvmStatic
        fun newInstance(context: Context, imageUrl: String?): Intent =
            Intent(context, SingleImageGalleryActivity::class.java).putExtra(EXTRA_IMAGE_URL, imageUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySingleImageGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this).load(intent.getStringExtra(EXTRA_IMAGE_URL)).into(binding.singleImageImageView)
    }
}
