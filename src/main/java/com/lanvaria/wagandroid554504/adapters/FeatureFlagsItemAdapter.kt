/*
 * Lists feature flags as labelled switches and reports user toggles to an optional listener. The
 * adapter owns featureFlagsItemModelList. updateFeatureFlags diffs that list against new data,
 * replaces its contents and only then dispatches the diff. Each bind turns the flag name into a
 * label and sets the switch. A pressed switch builds a new model with the new state and passes it,
 * along with the bound position, to onFeatureFlagsChanged. The adapter does not change its own
 * list on a toggle, so any update has to come back through updateFeatureFlags.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemFeatureFlagBinding
import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsItemModel
import com.lanvaria.wagandroid554504.util.StringUtil

class FeatureFlagsItemAdapter (
        private val onFragmentInteractionListener: OnFragmentInteractionListener?
    ) : RecyclerView.Adapter<FeatureFlagsItemAdapter.FeatureFlagsItemDetailsView>() {

        /**
         * The val keeps one instance for the adapter's life, and updateFeatureFlags clears and
         * refills it in place.
         */
        val featureFlagsItemModelList = arrayListOf<FeatureFlagsItemModel>()

        class FeatureFlagsItemDetailsView(val itemBinding: ItemFeatureFlagBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            private val view: View = itemBinding.root

            fun bind(featureFlagsItemModel: FeatureFlagsItemModel, position: Int,
                     onFragmentInteractionListener: OnFragmentInteractionListener?) {
                // Underscores are replaced after capitalizeFirst runs, so "new_checkout" shows
                // with spaces, for example "New checkout" when only the first letter is raised.
                var replaceText = StringUtil.capitalizeFirst(featureFlagsItemModel.featureFlagsName)
                replaceText = replaceText.replace("_", " ")
                itemBinding.featureFlagTextView.text = replaceText
                // isChecked is set while the previous bind's listener is still attached, so that
                // old listener can fire here. The isPressed check stops it from reporting.
                itemBinding.featureFlagsSwitch.isChecked = featureFlagsItemModel.featureFlagsEnabled
                itemBinding.featureFlagsSwitch.setOnCheckedChangeListener { button, isChecked ->
                    // Only react to user toggles, not programmatic setChecked calls
                    if (button.isPressed) {
                        // A fresh model carries the new state, and the bound item in the list is
                        // left as it was.
                        val changedModel = FeatureFlagsItemModel(featureFlagsItemModel.featureFlagsName, isChecked)
                        // position is the value captured at bind time, not looked up when the
                        // switch is tapped. With a null listener the toggle is dropped.
                        onFragmentInteractionListener?.onFeatureFlagsChanged(changedModel, position)
                    }
                }
            }
        }

        /**
         * Implemented by the host screen to receive each user toggle together with the row
         * position.
         */
        interface OnFragmentInteractionListener {
            fun onFeatureFlagsChanged(featureFlagsItemModel: FeatureFlagsItemModel, position: Int)
        }

        override fun onBindViewHolder(viewHolder: FeatureFlagsItemDetailsView, position: Int) {
            val featureFlagsItemModelItem = featureFlagsItemModelList[position]
            viewHolder.bind(featureFlagsItemModelItem, position, onFragmentInteractionListener)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): FeatureFlagsItemDetailsView {
            val binding = ItemFeatureFlagBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return FeatureFlagsItemDetailsView(binding)
        }

        override fun getItemCount(): Int {
            return featureFlagsItemModelList.size
        }

        fun updateFeatureFlags(newData: ArrayList<FeatureFlagsItemModel>) {
            // The diff has to be computed before clear(), because the callback holds a reference
            // to this same list as its old list. Clearing first would make the old list empty.
            val diffResult = DiffUtil.calculateDiff(FeatureFlagsDiffCallback(featureFlagsItemModelList, newData))
            featureFlagsItemModelList.clear()
            featureFlagsItemModelList.addAll(newData)
            // Updates are dispatched only after the list holds the new data, so any rows rebound
            // as a result read the new items.
            diffResult.dispatchUpdatesTo(this)
        }

        inner class FeatureFlagsDiffCallback(
            private val oldFeatureFlagsItemList: List<FeatureFlagsItemModel>,
            private  val newFeatureFlagsItemList: List<FeatureFlagsItemModel>
        ) : DiffUtil.Callback() {

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compares with the model's equals, and rows found unequal are rebound through
                // onBindViewHolder.
                return oldFeatureFlagsItemList[oldItemPosition] == newFeatureFlagsItemList[newItemPosition]
            }

            /**
             * Identity is judged by the flag name, so a toggle counts as a content change of the
             * same item.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldFeatureFlagsItemList[oldItemPosition].featureFlagsName ==
                        newFeatureFlagsItemList[newItemPosition].featureFlagsName
            }

            override fun getNewListSize(): Int {
                return newFeatureFlagsItemList.size
            }

            override fun getOldListSize(): Int {
                return oldFeatureFlagsItemList.size
            }
        }
}
