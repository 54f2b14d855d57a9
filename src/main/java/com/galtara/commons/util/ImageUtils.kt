/*
 * Sets drawables on views, on the compound slots of a TextView, on menu items, and on circular
 * images loaded with Glide. Most setters also store the drawable resource id as a view tag under
 * R.string.imageKey, so the id of the image shown can be read back from the view. The companion
 * object holds only stateless helpers. The star-rating helper calls the Resources image overload
 * once for each star.
 */
package com.galtara.commons.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galtara.commons.R
import timber.log.Timber
import java.lang.ref.WeakReference

class ImageUtils {
    companion object {
        private const val STAR_RATING_COUNT = 5
        /**
         * The highest zero-based star index, 4. It is the upper bound of the rating annotation on
         * setRatingStars.
         */
        const val MAX_STAR_RATING_COUNT_INDEX = STAR_RATING_COUNT - 1

        fun setBackgroundDrawable(context: Context, view: View, @DrawableRes drawableId: Int) {
            view.background = ContextCompat.getDrawable(context, drawableId)
            setImageDrawableTag(view, drawableId)
        }

        fun setImageDrawable(activity: Context?, textView: TextView, @DrawableRes drawableId: Int) {
            if (activity == null) {
                Timber.e("No activity")
                return
            }

            // compoundDrawables is ordered left, top, right, bottom. Index 2 keeps the existing
            // right drawable while the left one is replaced, and the top and bottom slots are
            // cleared. This overload writes no tag.
            val end = textView.compoundDrawables[2]
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, drawableId), null, end, null)
        }

        fun setBackgroundDrawable(resources: Resources, view: View, @DrawableRes drawableId: Int) {
            view.background = resources.getDrawable(drawableId)
            setImageDrawableTag(view, drawableId)
        }

        /**
         * This overload lets the view resolve the resource itself. Unlike the other background
         * overloads, it tags the id under R.string.backgroundKey instead of imageKey.
         */
        fun setBackgroundDrawable(view: View, @DrawableRes backgroundId: Int) {
            view.setBackgroundResource(backgroundId)
            view.setTag(R.string.backgroundKey, backgroundId)
        }

        fun setImageDrawable(imageView: ImageView, bitmap: Bitmap, @DrawableRes drawableId: Int) {
            imageView.setImageBitmap(bitmap)
            setImageDrawableTag(imageView, drawableId)
        }

        fun setImageDrawable(menuItem: MenuItem, @DrawableRes drawableId: Int) {
            menuItem.setIcon(drawableId)
            // MenuItem has no tags of its own, so the id goes on its action view. The early return
            // skips the warning when an action view exists.
            menuItem.actionView?.let {
                setImageDrawableTag(it, drawableId)
                return
            }
            Timber.tag("DRAWID").w("menuItem.actionView is null, so drawable id not set")
        }

        fun setImageDrawable(resources: Resources, imageView: ImageView, @DrawableRes drawableId: Int) {
            imageView.setImageDrawable(resources.getDrawable(drawableId))
            setImageDrawableTag(imageView, drawableId)
        }

        fun setImageDrawable(textView: TextView, @DrawableRes drawableId: Int) {
            // Passing 0 clears the top, right and bottom slots. The Context overload keeps the
            // right drawable instead.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
            textView.setTag(R.string.imageKey, drawableId)
        }

        fun setImageDrawable(
            weakReference: WeakReference<Activity>,
            imageView: ImageView,
            @DrawableRes drawableId: Int
        ) {
            // The !! throws NullPointerException for a cleared reference before any view is
            // changed.
            val activity = weakReference.get()!!
            imageView.setImageDrawable(ContextCompat.getDrawable(activity.baseContext, drawableId))
            setImageDrawableTag(imageView, drawableId)
        }

        fun setCircularImageView(imageView: ImageView?, imageURL: String?, @DrawableRes placeHolderImageResId: Int?) {
            imageView?.let { imgv ->
                if (!TextUtils.isEmpty(imageURL)) {
                    val builder = Glide.with(imgv.context).load(imageURL)
                    // A null or 0 id adds neither a placeholder nor an error drawable to the
                    // request.
                    if (placeHolderImageResId != null && placeHolderImageResId != 0) {
                        builder.error(placeHolderImageResId)
                        builder.placeholder(placeHolderImageResId)
                    }

                    // circleCrop crops whichever image loads into a circle before it is drawn into
                    // the view.
                    builder.apply(RequestOptions().circleCrop()).into(imgv)
                } else {
                    // With a null or empty URL and a null id, the view is left as it was.
                    // Otherwise the placeholder resource itself is loaded and circle-cropped.
                    placeHolderImageResId ?: return@let

                    @DrawableRes val resourceId = placeHolderImageResId
                    Glide.with(imgv.context).load(resourceId).apply(RequestOptions().circleCrop()).into(imgv)
                }
            }
        }

        /**
         * This is the tagging step shared by most setters. The tag under R.string.imageKey holds
         * the last id set through them.
         */
        fun setImageDrawableTag(view: View, @DrawableRes drawableId: Int) {
            view.setTag(R.string.imageKey, drawableId)
        }

        /**
         * @param allStars Sorted list of all 5 stars.
         *                 **Note: If the list is not sorted, the rating set will be incorrect.**
         * @param index The rating (0-5 stars)
         * @param marked Filled in (aka colored) star image drawable
         * @param unMarked Transparent star image drawable
         */
        fun setRatingStars(resources: Resources, allStars: List<ImageView>, @IntRange(from = 0, to = MAX_STAR_RATING_COUNT_INDEX.toLong()) index: Int, @DrawableRes marked: Int,
                           @DrawableRes unMarked: Int) {
            // The loop always covers five positions, so allStars needs at least five views or the
            // indexing throws. Stars before index get the marked drawable. For example, index 3
            // marks positions 0 to 2 and leaves positions 3 and 4 unmarked.
            for (i in 0 until STAR_RATING_COUNT) {
                val imageResId = if (i < index) marked else unMarked
                setImageDrawable(resources, allStars[i], imageResId)
            }
        }
    }
}
