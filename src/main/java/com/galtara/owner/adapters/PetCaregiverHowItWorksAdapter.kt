/*
 * Shows a list of how-it-works steps, with each row binding one PetCaregiverHowItWorksModel's
 * icon, title and description from the list passed to the constructor.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemPetCaregiverHowItWorksBinding
import com.galtara.owner.models.PetCaregiverHowItWorksModel

/**
 * The list is read directly for the count and on each bind, and there is no update method, so
 * later changes to it appear only if the caller notifies the adapter.
 */
class PetCaregiverHowItWorksAdapter(val howItWorksModelList: ArrayList<PetCaregiverHowItWorksModel>) :
    RecyclerView.Adapter<PetCaregiverHowItWorksAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(howItWorksModelList[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): ViewHolder {
        val itemBinding = ItemPetCaregiverHowItWorksBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = howItWorksModelList.size

    inner class ViewHolder(val itemBinding: ItemPetCaregiverHowItWorksBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * icon goes to setImageResource, so it must be a drawable resource id, while title and
         * description are set as text just as given.
         */
        fun bind(petCaregiverHowItWorksModel: PetCaregiverHowItWorksModel, position: Int) {
            itemBinding.iconImageView.setImageResource(petCaregiverHowItWorksModel.icon)
            itemBinding.titleTextView.text = petCaregiverHowItWorksModel.title
            itemBinding.descriptionTextView.text = petCaregiverHowItWorksModel.description
        }
    }
}
