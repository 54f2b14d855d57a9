/*
 * Shows a fixed list of dogs, each with its name and a circular profile image drawn by the shared
 * setCircularImageWithBorder extension. The list comes in through the constructor and cannot be
 * changed afterwards. Tapping a row sends that dog's id to the listener's showProfile.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemDropInDogInfoBinding
import com.lanvaria.wagandroid554504.util.setCircularImageWithBorder
import com.galtara.owner.api.response.Dog

class ServiceDogInfoAdapter(private val dogList: List<Dog>, private val listener: Listener) :
RecyclerView.Adapter<ServiceDogInfoAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(position, dogList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemDropInDogInfoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )

    override fun getItemCount(): Int {
        return dogList.size
    }

    inner class ViewHolder(val itemBinding: ItemDropInDogInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int, dog: Dog) {
            itemBinding.nameTextView.text = dog.name
            itemBinding.dogProfileImageView.setCircularImageWithBorder(
                dog.image_url,
                R.drawable.dog_profile,
                R.color.background_white,
                R.color.background_white
            )
            // The click listener is replaced on every bind, so a recycled row always reports the
            // dog it currently shows.
            itemBinding.mainView.setOnClickListener { onItemClick(this@ServiceDogInfoAdapter, dog, it) }
        }

        private fun onItemClick(
            adapter: ServiceDogInfoAdapter,
            dog: Dog,
            view: View
        ) {
            // showProfile takes an Int, so the dog's id is converted with toInt() before it is
            // passed on.
            adapter.listener.showProfile(dog.id.toInt())
        }
    }

    /**
     * Implemented by the screen hosting the list, which decides how a profile is opened from the
     * id.
     */
    interface Listener {
        fun showProfile(dogId: Int)
    }
}
