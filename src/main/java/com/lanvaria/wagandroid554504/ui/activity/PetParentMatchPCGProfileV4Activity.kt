/*
 * Shows a caregiver-match profile screen built on PCGProfileActivity, using the walker list,
 * selected walker id and schedule id held by that parent. onCreate inflates the layout and passes
 * the included profile view to the parent, then setupUi chooses between the match list and an
 * empty state and wires the buttons. Tapping another card in the horizontal list starts a new
 * intent for that walker with the same list and schedule. Booking sends the selected walker and
 * schedule to the API and closes the screen on success, or shows an alert otherwise.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.WalkersProfileMatchAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityPetParentMatchCaregiverProfileV4Binding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.quickchoice.QuickChoiceWalker
import com.galtara.owner.ui.activity.CommonWebViewActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Also acts as the click listener for the match adapter, so card taps arrive in onItemClick.
 */
open class PetParentMatchPCGProfileV4Activity : PCGProfileActivity(), WalkersProfileMatchAdapter.OnItemClickListener {

    /**
     * Assigned in onCreate and used later by bookButtonClickListener, so that listener must not be
     * wired before onCreate runs.
     */
    private lateinit var bindingPPMatchV4: ActivityPetParentMatchCaregiverProfileV4Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingPPMatchV4 = ActivityPetParentMatchCaregiverProfileV4Binding.inflate(layoutInflater)
        // Hands the included profile layout to the parent's walkerProfileBinding before the
        // content view is set.
        walkerProfileBinding = bindingPPMatchV4.walkerProfileV4ViewInclude
        setContentView(bindingPPMatchV4.root)
        setupUi(bindingPPMatchV4)
        // Clears the toolbar's navigation click handler, so the close button is the exit this
        // class provides.
        toolbarViewHolder?.toolbar?.setNavigationOnClickListener(null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val shareItem = menu.findItem(R.id.social_sharing)
        // The parent's menu must contain social_sharing, because findItem's result is used without
        // a null check.
        shareItem.isVisible = false
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        // Returning true keeps the menu displayed, but without sharing and without an up arrow.
        return true
    }

    private fun setupUi(binding: ActivityPetParentMatchCaregiverProfileV4Binding) {
        // Outline extends below the view so only the top corners appear rounded
        binding.walkerProfileV4ViewInclude.mainScrollView.outlineProvider =
            object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Converts 16dp to pixels. At a density of 2.0 this is 32px, so a 1000px-tall
                    // view gets a 1032px outline.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16F,
                        resources.displayMetrics,
                    )
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        (view.height + radius).toInt(),
                        radius,
                    )
                }
            }
        // Without this flag the outline would only shape shadows, and the scroll content would not
        // be clipped.
        binding.walkerProfileV4ViewInclude.mainScrollView.clipToOutline = true
        binding.walkerProfileV4ViewInclude.bottomButtonView.gone()
        binding.okButton.gone()
        // Both a null list and an empty list lead to the empty-state branch.
        if (!walkerProfileList.isNullOrEmpty()) {
            binding.emptyStateLayout.gone()
            binding.walkerProfileCardView.show()
            binding.walkerProfileView.show()
            // Fills the price and book label from the profile whose id string equals walkerId. If
            // several match, the last one wins. If none match, the layout's default text stays.
            walkerProfileList?.forEach { profile ->
                if (walkerId == profile?.walkerIdAsInt.toString()) {
                    binding.scheduleType.text = profile?.priceDescription
                    binding.schedulePrice.text = profile?.priceAmount
                    binding.bookButton.text = getString(R.string.book_walker_name, profile?.firstName)
                }
            }
            // Hands this activity to the adapter so that card taps call back into onItemClick.
            val walkersProfileMatchAdapter = walkerProfileList?.let { WalkersProfileMatchAdapter(it, this) }
            with(binding.walkerProfileRecyclerview) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = walkersProfileMatchAdapter
            }
        } else {
            // Hides the match card and list so that only the empty-state layout shows.
            binding.walkerProfileCardView.gone()
            binding.walkerProfileView.gone()
            binding.emptyStateLayout.show()
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.okButton.setOnClickListener {
            finish()
        }
        binding.infoButton.setOnClickListener {
            // Skips the launch if the activity is already closing.
            if (!isFinishing) {
                startActivity(
                    CommonWebViewActivity.createIntent(
                        this,
                        PET_PARENT_URL,
                        getString(R.string.pet_parent_match),
                        false,
                        false,
                    ),
                )
            }
        }
        // Wires the book button last, once the matching labels have been set.
        bookButtonClickListener()
    }

    /**
     * Does nothing if the list is null. The new intent carries the tapped walker's id along with
     * the current list and schedule.
     */
    override fun onItemClick(quickChoiceWalker: QuickChoiceWalker) {
        walkerProfileList?.let {
            startActivity(
                scheduleId?.toInt()?.let { schedule ->
                    createIntent(
                        this,
                        quickChoiceWalker.walkerIdAsInt.toString(),
                        it,
                        schedule,
                    )
                },
            )
        }
    }

    /**
     * Books the currently shown walker (walkerId), not a walker tapped in the list.
     */
    private fun bookButtonClickListener() {
        bindingPPMatchV4.bookButton.setOnClickListener {
            if (walkerProfileList != null) {
                // The request runs on the IO scheduler and its result is handled on the main
                // thread, so dialogs and finish() run on the UI thread.
                apiClient
                    .pickWalkerForOwnerChoice(scheduleId.toString().toInt(), walkerId.toString().toInt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // The progress dialog appears at subscription and is dismissed in both the
                        // success and the error callbacks.
                        showProgressDialog()
                    }
                    .subscribe({
                        dismissProgressDialog()
                        // A response with success false means the caregiver could not be booked,
                        // so the screen stays open with an alert.
                        if (it.success) {
                            finish()
                        } else {
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.sorry_caregiver_no_longer_available),
                            )
                        }
                    }, { throwable ->
                        Timber.e(throwable)
                        // For a request failure, the error is logged and the user sees a generic
                        // retry message.
                        dismissProgressDialog()
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            getString(R.string.error_retry),
                        )
                    }).let { addDisposable(it) }
            }
        }
    }

    companion object {
        /**
         * Help page opened by the info button in the common web view.
         */
        const val PET_PARENT_URL =
            "https://help.example/en_us/how-do-i-choose-a-pet-caregiver-pp-rklsQ5mVc"

        /**
         * Lets Java callers use this as a static method.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walkerId: String,
            walkerProfileList: List<QuickChoiceWalker>,
            scheduleId: Int,
        ): Intent {
            // Passes every argument unchanged to the base profile activity's intent builder.
            return BaseWalkerProfileActivity.createIntent(
                context,
                walkerId,
                walkerProfileList,
                scheduleId,
            )
        }
    }
}
