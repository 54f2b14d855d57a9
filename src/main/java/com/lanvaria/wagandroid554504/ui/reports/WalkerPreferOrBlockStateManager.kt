/*
 * Keeps a review screen's prefer-or-block switch, its caption, icon and preferred badge in step
 * with two public flags, and forwards each switch change to the review view model. A negative
 * rating makes the switch a block control and a positive one makes it a prefer control. Callers
 * apply a default or previouslyPreferredUi first, then route every toggle through
 * updateOnCheckChange. Each private UI method sets both flags together with the views.
 */
package com.lanvaria.wagandroid554504.ui.reports

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.model.viewmodel.NewSubmitReviewViewModel

class WalkerPreferOrBlockStateManager(
    val context: Context,
    val newSubmitReviewViewModel: NewSubmitReviewViewModel,
    private val preferOrBlockConstraintLayout: ConstraintLayout,
    private val userPreferedImageView: ImageView,
    private val preferOrBlockIconImageView: ImageView,
    private val preferOrBlockIconTextView: TextView,
    private val preferOrBlockIconActionSwitch: SwitchMaterial
) {
    /**
     * Set to true only by blockUi; the other private UI methods clear it, while
     * previouslyPreferredUi leaves it as it was.
     */
    var blockWalker = false
    /**
     * Starts true before any state method runs; preferUi and previouslyPreferredUi set it, and the
     * other private methods clear it.
     */
    var prioritizeWalker = true

    /**
     * Block state: switch on, badge hidden, block icon and block caption.
     */
    private fun blockUi() {
        blockWalker = true
        prioritizeWalker = false
        preferOrBlockConstraintLayout.isVisible = true
        userPreferedImageView.isInvisible = true
        preferOrBlockIconImageView.setImageDrawable(context.getDrawable(R.drawable.ic_block_unlock))
        preferOrBlockIconActionSwitch.isChecked = true
        preferOrBlockIconTextView.text = context.getString(R.string.block_for_future_services)
    }

    /**
     * Prefer state: switch on and the preferred badge shown with the heart icon and prefer
     * caption.
     */
    private fun preferUi() {
        prioritizeWalker = true
        blockWalker = false
        preferOrBlockIconActionSwitch.isChecked = true
        preferOrBlockConstraintLayout.isVisible = true
        userPreferedImageView.isInvisible = false
        preferOrBlockIconImageView.setImageDrawable(context.getDrawable(R.drawable.ic_heart_prefer_solid))
        preferOrBlockIconTextView.text = context.getString(R.string.add_as_preferred_caregiver_upper)
    }

    /**
     * Uses the same icon and caption as blockUi, so only the switch position and the flags tell
     * blocked from unblocked.
     */
    private fun unBlockUi() {
        blockWalker = false
        prioritizeWalker = false
        preferOrBlockConstraintLayout.isVisible = true
        userPreferedImageView.isInvisible = true
        preferOrBlockIconImageView.setImageDrawable(context.getDrawable(R.drawable.ic_block_unlock))
        preferOrBlockIconTextView.text = context.getString(R.string.block_for_future_services)
        preferOrBlockIconActionSwitch.isChecked = false
    }

    /**
     * Prefer row with the switch off and the badge hidden; both flags end false.
     */
    private fun unPreferUi() {
        prioritizeWalker = false
        blockWalker = false
        preferOrBlockConstraintLayout.isVisible = true
        userPreferedImageView.isInvisible = true
        preferOrBlockIconImageView.setImageDrawable(context.getDrawable(R.drawable.ic_heart_prefer_solid))
        preferOrBlockIconTextView.text = context.getString(R.string.add_as_preferred_caregiver_upper)
        preferOrBlockIconActionSwitch.isChecked = false
    }

    /**
     * A negative review starts unblocked with the switch off, so blocking needs an explicit
     * toggle.
     */
    fun defaultNegativeReview() {
        unBlockUi()
    }

    /**
     * Only the UI and flags change here; the view model is called only from updateOnCheckChange.
     */
    fun defaultPositiveReview() {
        preferUi()
    }

    /**
     * isInvisible hides the whole row but keeps its layout space, while the badge stays visible.
     */
    fun previouslyPreferredUi() {
        prioritizeWalker = true
        preferOrBlockConstraintLayout.isInvisible = true
        userPreferedImageView.isInvisible = false
        preferOrBlockIconActionSwitch.isChecked = true
    }

    /**
     * The rating picks block versus prefer and isChecked picks on versus off; the UI is updated
     * before the view model call. For example, a negative rating with the switch turned off runs
     * unBlockUi and then unBlockWalker(ownerId, walkerId).
     */
    fun updateOnCheckChange(hasNegativeRating: Boolean, isChecked: Boolean, ownerId: Int, walkerId: Int) {
        when {
            hasNegativeRating && isChecked -> {
                blockUi()
                newSubmitReviewViewModel.blockWalker(ownerId, walkerId)
            }
            hasNegativeRating && !isChecked -> {
                unBlockUi()
                newSubmitReviewViewModel.unBlockWalker(ownerId, walkerId)
            }
            !hasNegativeRating && isChecked -> {
                preferUi()
                newSubmitReviewViewModel.preferWalker(ownerId, walkerId)
            }
            !hasNegativeRating && !isChecked -> {
                unPreferUi()
                newSubmitReviewViewModel.unPreferWalker(ownerId, walkerId)
            }
            else -> {
                preferOrBlockConstraintLayout.isInvisible = true
            }
        }
    }
}
