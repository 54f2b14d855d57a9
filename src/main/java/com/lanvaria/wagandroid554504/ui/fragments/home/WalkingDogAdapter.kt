/*
 * Shows a fixed list of dogs in a RecyclerView: onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the dog at that position to ViewHolder.bind, which sets the name and
 * loads a round thumbnail with Glide.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemWalkingDogBasicBinding
import com.galtara.owner.api.response.Dog

class WalkingDogAdapter(val dogList: List<Dog>) : RecyclerView.Adapter<WalkingDogAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: ItemWalkingDogBasicBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val dogName: TextView = itemBinding.walkingDogNameTextView
        val dogImage: ImageView = itemBinding.dogThumbnailImageView

        fun bind(dog: Dog) {
            // Only a non-null name is written; otherwise the view keeps whatever text it already
            // shows.
            dog.name?.let {
                dogName.text = it
            }
            dog.image_url?.let {

                // The image is sized to 48 by 48, and the dog drawable shows while loading and on
                // failure; circleCrop is applied after the rounded-corner options.
                GlideApp.with(itemView.context)
                    .load(it)
                    .placeholder(R.drawable.ic_dog)
                    .fitCenter()
                    .override(48, 48)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(36)))
                    .apply(RequestOptions().circleCrop())
                    .error(R.drawable.ic_dog)
                    .into(dogImage)
            }
        }


    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dogList[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent supplies layout params, while attachToRoot stays false because
        // RecyclerView adds the row itself.
        val binding = ItemWalkingDogBasicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dogList.size
    }


}
