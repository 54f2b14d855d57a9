/*
 * Shows a horizontal carousel of candidate caregivers for an owner's schedule and lets the owner
 * book the walker in view. When there are no candidates, it shows an empty state with an OK button
 * instead. The base activity supplies walkerProfileList, walkerId, scheduleId, apiClient and the
 * dialog helpers. setupView inflates the binding that setupUi then configures, so setupView must
 * run before onCreate reaches setupUi, or the lateinit binding throws. Tapping a card builds a
 * profile intent for that walker with the same list and schedule. Book sends a pick request on an
 * IO thread and handles the reply on the main thread, finishing on success.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.WalkersProfileMatchAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityPetParentMatchCaregiverBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.quickchoice.PickWalkerForOwnerChoiceResponse
import com.galtara.owner.api.response.quickchoice.QuickChoiceWalker
import com.galtara.owner.ui.activity.CommonWebViewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

open class PetParentMatchWalkerProfileActivity : BaseWalkerProfileActivity(), WalkersProfileMatchAdapter.OnItemClickListener {

    private lateinit var binding: ActivityPetParentMatchCaregiverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
    }

    override fun setupView() {
        binding = ActivityPetParentMatchCaregiverBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupUi() {
        val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Converts 16dp to pixels for the current screen, so on a density of 2 the radius
                // is 32px.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    resources.displayMetrics
                )
                // The rect reaches past the bottom edge so only the top corners are rounded
                outline.setRoundRect(
                    0,
                    0, view.width,
                    (view.height + radius).toInt(), radius
                )
            }
        }
        // The outline only clips the scroll view's content because clipToOutline is also set to
        // true.
        binding.activityNewWalkerProfileInclude.mainScrollView.outlineProvider = viewOutlineProvider
        binding.activityNewWalkerProfileInclude.mainScrollView.clipToOutline = true
        // orEmpty treats a null list as empty, so a null list also gets the empty state.
        if (walkerProfileList.orEmpty().isNotEmpty()) {
            binding.emptyStateLayout.gone()
            binding.okButton.gone()
            binding.walkerProfileCardView.show()
            binding.walkerProfileView.show()
            val adapter = walkerProfileList?.let { WalkersProfileMatchAdapter(it, this) }
            // The horizontal layout manager makes the cards scroll sideways; it is set before the
            // adapter.
            binding.walkerProfileRecyclerview.layoutManager = LinearLayoutManager(
                binding.walkerProfileRecyclerview.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.walkerProfileRecyclerview.adapter = adapter
        } else {
            binding.walkerProfileCardView.gone()
            binding.walkerProfileView.gone()
            binding.emptyStateLayout.show()
            binding.okButton.show()
        }
        binding.closeButton.setOnClickListener { finish() }
        binding.okButton.setOnClickListener { finish() }
        binding.infoButton.setOnClickListener {
            // The check keeps the help page from being launched while this activity is already
            // closing.
            if (isFinishing.not()) {
                startActivity(
                    CommonWebViewActivity.createIntent(
                        this,
                        PET_PARENT_URL,
                        getString(R.string.pet_parent_match),
                        false,
                        false
                    )
                )
            }
        }
        // The Book listener is attached in both branches, even though the profile views are hidden
        // when the list is empty.
        bookButtonClickListener()
    }

    /**
     * The Book listener does nothing while walkerProfileList is null. Otherwise it converts the
     * IDs through toString().toInt(), so a value whose text is not an integer throws
     * NumberFormatException before any request is made.
     */
    private fun bookButtonClickListener() {
        binding.bookButton.setOnClickListener {
            if (walkerProfileList != null) {
                val disposable =
                    apiClient.pickWalkerForOwnerChoice(
                        scheduleId.toString().toInt(),
                        walkerId.toString().toInt()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showProgressDialog() }
                        .subscribe({ response: PickWalkerForOwnerChoiceResponse ->
                            dismissProgressDialog()
                            // On success the screen closes. A reply without success is shown as
                            // the caregiver no longer being available.
                            if (response.success) {
                                finish()
                            } else {
                                showErrorAlertDialog(
                                    getString(R.string.ruh_roh_label),
                                    getString(R.string.sorry_caregiver_no_longer_available)
                                )
                            }
                        }, { t: Throwable ->
                            Timber.e(t)
                            // The failure path must also dismiss the progress dialog opened in
                            // doOnSubscribe, or it would stay on screen over the error alert.
                            dismissProgressDialog()
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.error_retry)
                            )
                        })
                // The subscription is handed to addDisposable rather than left unreferenced.
                addDisposable(disposable)
            }
        }
    }

    /**
     * Inside the nested let, `it` is the profile list and `scheduleId` is the non-null schedule.
     * Nothing starts when walkerProfileList is null.
     */
    override fun onItemClick(quickChoiceWalker: QuickChoiceWalker) {
        walkerProfileList?.let {
            val intent = scheduleId?.let { scheduleId ->
                createIntent(
                    this,
                    quickChoiceWalker.walkerIdAsInt.toString(),
                    it,
                    scheduleId.toInt()
                )
            }
            startActivity(intent)
        }
    }

    companion object {
        /**
         * This is the help page opened by the info button.
         */
        const val PET_PARENT_URL =
            "https://support.petcare.example/en_us/how-do-i-choose-a-pet-caregiver"

        @JvmStatic
        fun createIntent(
            context: Context,
            walkerId: String,
            walkerProfileList: List<QuickChoiceWalker>,
            scheduleId: Int,
        ): Intent {
            // Delegates to the base builder so that the extras match what the base activity reads.
            return BaseWalkerProfileActivity.createIntent(
                context,
                walkerId,
                walkerProfileList,
                scheduleId
            )
        }
    }
}
