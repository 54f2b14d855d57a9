/*
 * Shows pets and add-pet entries in a single RecyclerView and sends taps back through the two
 * callbacks given at construction. getItemViewType maps each item to a layout resource id.
 * onCreateViewHolder uses that id to pick which holder wraps a binding. onBindViewHolder then
 * checks the item's type again, casts the holder and binds it. The list is fixed at construction
 * and read by position in each of these steps.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemDogListV2Binding
import com.lanvaria.wagandroid554504.databinding.ItemDogListV2ButtonBinding
import com.lanvaria.wagandroid554504.util.setImageCircular
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.api.response.services.Pet

/**
 * dogsList is typed Any so pets and AddPetButton entries can share one list, and its order is the
 * display order.
 */
class DogsListV2Adapter(
    val dogsList: List<Any>,
    val addDogClick: () -> Unit,
    val editPetClick: (Pet) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DogsListV2ViewHolder(private val itemBinding: ItemDogListV2Binding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Sets the name, passes pet.imageUrl and the dog_profile drawable to setImageCircular, and
         * makes the whole row call editPetClick for this pet.
         */
        fun bindDog(
            pet: Pet,
            editPetClick: (Pet) -> Unit
        ) {
            val dogAvatar: ImageView = itemBinding.dogAvatar
            val dogName: TextView = itemBinding.dogName
            val dogLayout: View = itemBinding.dogLayout

            dogName.text = pet.name
            setImageCircular(
                dogAvatar,
                R.drawable.dog_profile,
                pet.imageUrl
            )

            // The lambda captures this pet, so a recycled holder bound to another pet gets a new
            // listener that replaces this one.
            dogLayout.setOnClickListener {
                editPetClick(pet)
            }
        }
    }

    inner class DogListV2ButtonViewHolder(private val itemBinding: ItemDogListV2ButtonBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Only the tap callback is wired here, on the whole add-pet layout.
         */
        fun bindAddDogButton(
            addButton: AddPetButton,
            addDogClick: () -> Unit
        ) {
            val addPetButton: View = itemBinding.addPetLayout

            addPetButton.setOnClickListener {
                addDogClick()
            }
        }
    }

    /**
     * The layout id doubles as the view type. Only an AddPetButton gets the button layout, and
     * every other item, DogV2 or not, falls through to item_dog_list_v2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dogsList[position]

        return if (item is DogV2) {
            R.layout.item_dog_list_v2
        } else if (item is AddPetButton) {
            R.layout.item_dog_list_v2_button
        } else {
            R.layout.item_dog_list_v2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both bindings are inflated on each call with attachToRoot false, which leaves
        // RecyclerView to attach the root of the one that is used.
        val itemBinding =
            ItemDogListV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        val itemButtonBinding =
            ItemDogListV2ButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // Any view type other than the button layout yields a dog holder, which matches the
        // fallback in getItemViewType.
        return if (viewType == R.layout.item_dog_list_v2_button) DogListV2ButtonViewHolder(itemButtonBinding) else DogsListV2ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dogsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dogsList[position]

        // The holder cast relies on getItemViewType having given this position the matching
        // layout. Items that are neither Pet nor AddPetButton are not bound, so a recycled holder
        // keeps what it showed before.
        if (item is Pet) {
            val dog = dogsList[position] as Pet

            (holder as DogsListV2ViewHolder).bindDog(dog, editPetClick)
        } else if (item is AddPetButton) {
            val addButton = dogsList[position] as AddPetButton

            (holder as DogListV2ButtonViewHolder).bindAddDogButton(addButton, addDogClick)
        }
    }
}
