/*
 * Lists dogs in a RecyclerView, each row showing a circular avatar, a name, an incomplete-profile
 * note and, in edit mode, a delete icon. The adapter owns dogsList: addDogs appends to it,
 * onBindViewHolder reads it, and removeDog asks ProfileViewModel to delete a dog by id before
 * dropping it locally. Taps on a row and on its delete icon both reach OnItemClickListener.
 */
package com.lanvaria.wagandroid554504.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemDogListBinding
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setImageCircular
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.DogV2

class DogsListAdapter(

    val context: Context,
    private val viewModel: ProfileViewModel,
    private val isEditMode: Boolean,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dogsList: MutableList<DogV2> = mutableListOf()

    class DogListViewHolder(val itemBinding: ItemDogListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val dogAvatar: ImageView = itemBinding.dogAvatar
        val dogName: TextView = itemBinding.dogItemName
        val deleteImageView: ImageView = itemBinding.deleteImageView
        val incompleteProfileTextView: TextView = itemBinding.incompleteProfileTextView

        // A new OnDogClicked on each bind replaces the listener left on a recycled row, so a tap
        // reports the dog bound there now.
        fun bindListeners(view: View, dog: DogV2, clickListener: OnItemClickListener) {
            view.setOnClickListener(OnDogClicked(dog, clickListener))
        }
    }

    class OnDogClicked(val dog: DogV2, val clickListener: OnItemClickListener) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickListener.onItemClick(dog)
        }
    }

    private fun getItemAtPosition(position: Int): DogV2 = dogsList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDogListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DogListViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val v: DogV2 = dogsList[position]
        // Always true here, since onCreateViewHolder only creates DogListViewHolder.
        if (viewHolder is DogListViewHolder) {
            viewHolder.bindListeners(viewHolder.itemView, v, clickListener)
            setImageCircular(viewHolder.dogAvatar, R.drawable.dog_profile, v.image_url)
            viewHolder.dogName.text = v.name
            // The icon needs edit mode and at least two dogs, so a list of one hides it even when
            // isEditMode is true.
            if (isEditMode && dogsList.size > 1) {
                viewHolder.deleteImageView.show()
                viewHolder.deleteImageView.setOnClickListener {
                    clickListener.onRemoveIconClick(v, position)
                }
            } else {
                viewHolder.deleteImageView.gone()
            }

            setVisibilityForIncompleteProfileTextView(viewHolder.incompleteProfileTextView, v)
        }
    }

    private fun  setVisibilityForIncompleteProfileTextView(
        incompleteProfileTextView: TextView,
        dogV2: DogV2
    ) {
        if (dogV2.isDogProfileIncomplete)
            incompleteProfileTextView.show()
        else
            incompleteProfileTextView.gone()
    }

    fun addDogs(dogs: List<DogV2>): Boolean {
        // Returns addAll's result: true when at least one dog was added.
        return dogsList.addAll(dogs)
    }

    override fun getItemCount(): Int = dogsList.size

    fun removeDog(position: Int) {
        // Positions at or past the end delete nothing.
        if (dogsList.isNotEmpty() && dogsList.size > position) {
            val id = getItemAtPosition(position).id
            // The dog's id is converted with toInt before it is passed to the view model.
            viewModel.deleteDog(id.toInt())
            dogsList.removeAt(position)
            // With one dog left, its row must be rebound so that the size check in
            // onBindViewHolder hides its delete icon; e.g. removing position 0 from two dogs
            // triggers a full refresh, while removing one of three uses notifyItemRemoved.
            if (dogsList.size == 1) {
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(position)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: DogV2)
        fun onRemoveIconClick(item: DogV2, position: Int)
    }
}
