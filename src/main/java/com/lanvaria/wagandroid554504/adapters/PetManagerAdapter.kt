/*
 * Shows pets as rows with a circular avatar, name and checkbox, and tracks which pets the user has
 * ticked. The adapter owns one mutable selection list and passes it to each holder on bind. The
 * holder reads the list to restore its checkbox, updates it when the user toggles, then reports
 * the change through onSelectionChange. getSelectedPets returns that same live list.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ListItemDogManagerBinding
import com.lanvaria.wagandroid554504.util.setImageCircular
import com.galtara.owner.api.response.services.Pet

class PetManagerAdapter(
    var pets: List<Pet>,
    private val onSelectionChange: (Boolean, Pet) -> Unit,
) :
    RecyclerView.Adapter<PetManagerAdapter.PetViewHolder>() {

    /**
     * Pets are matched by id, not by instance, so a pet stays ticked after updatePets supplies new
     * objects with the same id.
     */
    private val selectedPets = mutableListOf<Pet>()

    fun getSelectedPets() = selectedPets

    override fun onBindViewHolder(holder: PetViewHolder, position: Int) {
        val pet = pets[position]
        holder.bind(position, pet, selectedPets, onSelectionChange)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetViewHolder {
        return PetViewHolder(
            ListItemDogManagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    override fun getItemCount(): Int = pets.size

    fun updatePets(pets: List<Pet>) {
        this.pets = pets
        notifyDataSetChanged()
    }

    class PetViewHolder(
        val itemBinding: ListItemDogManagerBinding,
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var avatar = itemBinding.dogAvatar
        var dogName = itemBinding.dogName
        var checkBox = itemBinding.selectDog

        fun bind(position: Int, pet: Pet, selectedPets: MutableList<Pet>, onSelectionChange: (Boolean, Pet) -> Unit) {
            avatar.setImageCircular(R.drawable.dog_profile, pet.imageUrl)
            dogName.text = pet.name
            // A recycled holder still carries the listener for its previous pet, so setting
            // isChecked without detaching it first would change that pet's selection.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = selectedPets.any { it.id == pet.id }
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                selectedPets.removeAll { it.id == pet.id }
                if (isChecked) selectedPets.add(pet)
                onSelectionChange(isChecked, pet)
            }
        }
    }
}
