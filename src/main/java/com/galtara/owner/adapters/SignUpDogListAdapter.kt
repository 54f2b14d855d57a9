/*
 * Shows the dogs added during sign-up as RecyclerView rows, with the last position turned into an
 * "add dog" row instead of a dog card. Taps go to the Listener: the add row calls onAddDogClick,
 * and every other row calls onEditDogClick with its DogV2. updateDogList diffs new data against
 * dogList by id before replacing its contents, and getCurrentDogList hands out a copy of that
 * list.
 */
package com.galtara.owner.adapters

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemAddDogSignupFlowBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.ui.util.ImageUtils

class SignUpDogListAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<SignUpDogListAdapter.DogDetailsView>() {

    companion object {
        const val YOUNG = "Young"
        const val ADULT = "Adult"
        const val PUPPY = "Puppy"
        const val SENIOR = "Senior"
    }

    interface Listener {
        fun onAddDogClick()
        fun onEditDogClick(dogV2: DogV2)
    }

    /**
     * Changed only through updateDogList, and read from outside only through getCurrentDogList.
     */
    private val dogList = ArrayList<DogV2>()
    private val ageOptions =  SparseArray<String>().apply {
        put(0, PUPPY)
        put(7, YOUNG)
        put(13, ADULT)
        put(85, SENIOR)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): DogDetailsView {
        val binder = ItemAddDogSignupFlowBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return DogDetailsView(binder)
    }

    override fun getItemCount(): Int {
        return dogList.size
    }

    override fun onBindViewHolder(viewHolder: DogDetailsView, position: Int) {
        // The third argument is true only for the last position, and it decides which layout
        // branch bind uses.
        viewHolder.bind(dogList[position],position ,position == dogList.size - 1, listener)
    }

    inner class DogDetailsView(val itemBinding: ItemAddDogSignupFlowBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(dogV2: DogV2, position: Int , shouldShowAddDotView: Boolean, listener: Listener) {

            // On the add row, the DogV2 passed in is not displayed, because its photo and info
            // block is hidden.
            if (shouldShowAddDotView) {
                itemBinding.run {
                    dogPhotoWithInfoLinearLayout.gone()
                    addDogDividerView.apply {
                        show()
                        // Position 0 being the last position means the list holds a single entry.
                        // In that case the divider is removed right after being shown.
                        if (position == 0){
                            gone()
                        }
                    }
                    addDogLinearLayout.apply {
                        show()
                        setOnClickListener {
                            listener.onAddDogClick()
                        }
                    }
                }
            } else {
                // Both branches set the visibility of the divider, the add block and the dog
                // block, because a recycled holder may last have been bound as the other kind of
                // row.
                itemBinding.run {
                    addDogDividerView.gone()
                    addDogLinearLayout.gone()
                    dogPhotoWithInfoLinearLayout.show()
                    dogPhotoWithInfoLinearLayout.setOnClickListener {
                        listener.onEditDogClick(dogV2)
                    }
                    dogNameTextView.text = dogV2.name
                    dogBreedTextView.text = dogV2.breed
                    dogAgeTextView.text =
                        DateUtil.getDogBirthDateToDisplay(
                            itemBinding.root.context,
                            dogV2.birthday
                        )
                    ImageUtils.setCircularImage(dogPhotoImageView,dogV2.image_url,R.drawable.dog_profile)
                }
            }
        }

    }

    fun updateDogList(newData: List<DogV2>) {
        // Computed before clear() because the callback reads dogList itself as the old list.
        val diffResult = DiffUtil.calculateDiff(
            DogListDiffCallback(
                dogList,
                newData
            )
        )
        dogList.clear()
        dogList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Nested rather than inner, so it holds no adapter reference. Rows match by id, and contents
     * are compared with DogV2's equals.
     */
    class DogListDiffCallback(
        private val oldItemList: List<DogV2>,
        private val newItemList: List<DogV2>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItemList.size

        override fun getNewListSize() = newItemList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemList[oldItemPosition].id == newItemList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemList[oldItemPosition] == newItemList[newItemPosition]
    }

    fun getCurrentDogList(): List<DogV2> {
        // Returns a new ArrayList, so callers can change it without altering the adapter's rows.
        return ArrayList<DogV2>().apply {
            addAll(dogList)
        }
    }

}
