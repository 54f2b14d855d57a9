/*
 * Shows one local trainer's profile card (name, rating, review count, photo, badges and bio) and
 * lets the owner mark or unmark that trainer as preferred, or book with them once preferred.
 * newInstance packs the profile and service type into serialized arguments, onViewCreated reads
 * them back after injection, and syncUI then fills the views and attaches the click listeners. The
 * profile's isPreferred flag is the shared state: the add call, the remove call and the status
 * check in onResume all write it and then redraw through updateFavoriteButton. The bottom button
 * reads the same flag to choose between booking and adding. Network calls run on the io scheduler,
 * deliver on the main thread and are passed to addDisposable.
 */
package com.galtara.owner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentMeetLocalTrainersBinding
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.badges.WalkerBadgesAdapter
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.LocalProviderListResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.util.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class MeetLocalTrainersFragment : BaseFragment() {

    private var _binding: FragmentMeetLocalTrainersBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView,
     * so anything that touches views must run while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    /**
     * Stays null when the argument is missing or is not a ProfilesItem; the views then fall back
     * to their defaults.
     */
    private var profile: LocalProviderListResponse.ProfilesItem? = null

    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * Only used to pick the booking flow when the user books with this trainer.
     */
    private var wagServiceType: WagServiceType = WagServiceType.UNKNOWN

    companion object {

        private const val ARG_PROFILE = "ARG_PROFILE"
        private const val ARG_WAG_SERVICE_TYPE = "ARG_WAG_SERVICE_TYPE"

        /**
         * Both values travel through putSerializable, so both must be Serializable; onViewCreated
         * reads them back under the same keys.
         */
        @JvmStatic
        fun newInstance(profilesItem: LocalProviderListResponse.ProfilesItem, serviceType: WagServiceType): MeetLocalTrainersFragment {
            return MeetLocalTrainersFragment().apply {
                val args = Bundle()
                args.putSerializable(ARG_PROFILE, profilesItem)
                args.putSerializable(ARG_WAG_SERVICE_TYPE, serviceType)
                arguments = args
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeetLocalTrainersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point any use of binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Checks the preferred status again on every resume, so a change made on another screen
        // shows when the user returns.
        updatePreferredWalkerUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit fields are set before syncUI and the later onResume
        // use them.
        Injector.obtain().applicationComponent().inject(this)
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            profile = it.getSerializable(ARG_PROFILE) as? LocalProviderListResponse.ProfilesItem
            // as? yields null for a missing or mismatched value, and the elvis operator then picks
            // UNKNOWN.
            wagServiceType = it.getSerializable(ARG_WAG_SERVICE_TYPE) as? WagServiceType ?: WagServiceType.UNKNOWN
        }

        syncUI()
    }

    private fun addPreferredWalker() {
        // Sends the current user id and the profile id as text; the spinner appears on subscribe
        // and is hidden on either outcome.
        apiClient.addPreferredWalker(wagUserManager.user.id.toInt(), profile?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBarInclude.progressBarConstraintLayout.show() }
            .subscribe({ response ->
                binding.progressBarInclude.progressBarConstraintLayout.gone()
                // The trainer counts as preferred only when the response carries a walker; a
                // success without one leaves the heart unfilled.
                profile?.isPreferred = response?.data?.walker != null
                updateFavoriteButton(profile?.isPreferred == true)
            }, { error ->
                Timber.e(error)
                binding.progressBarInclude.progressBarConstraintLayout.gone()

                val title = getString(R.string.ruh_roh_label)
                val message = getString(R.string.unable_to_add_preferred_walker_error_msg)
                // On failure isPreferred is not touched, so the button keeps its earlier look
                // while the alert explains the error.
                showErrorAlertDialog(title, message)
            })
            .apply { addDisposable(this) }
    }

    private fun bottomFavoriteLinearLayoutOnClickListener() {
        binding.bottomFavoriteLinearLayout.setOnClickListener {
            onBottomFavoriteClick(it)
        }
    }

    /**
     * One button has two roles. For example, the first tap on a trainer who is not preferred sends
     * the add request; once that succeeds, the next tap opens booking.
     */
    private fun onBottomFavoriteClick(view: View) {
        if (profile != null && profile?.isPreferred == true) {
            navigateToBookWithSpecificWalkerScreen()
        } else {
            addPreferredWalker()
        }
    }

    private fun favoritedImageViewClickListener() {
        binding.favoritedImageView.setOnClickListener {
            onFavoritedImageClick(it)
        }
    }

    private fun onFavoritedImageClick(view: View) {
        // The favorited icon is visible only in the preferred state, so this tap is the only path
        // to removal.
        removePreferredWalker()
    }

    private fun fullViewProfileTextViewOnClickListener() {
        binding.fullViewProfileTextView.setOnClickListener {
            onFullViewProfileClick(it)
        }
    }

    private fun onFullViewProfileClick(view: View) {
        profile?.let {
            // The profile screen is keyed by the id as text; nothing happens when profile is null.
            startActivity(PCGProfileActivity.createIntent(view.context, it.id.toString()))
        }
    }

    private fun navigateToBookWithSpecificWalkerScreen() {
        // Both context and profile must be present; if the fragment is detached or has no profile,
        // the tap does nothing.
        context?.let { context ->
            profile?.let { profile ->
                val specificWalker = Walker.create(
                        profile.id,
                        profile.name,
                        profile.servicesCount,
                        profile.thumbnail,
                        profile.isPreferred,
                        true,
                        0,
                        true)

                // The walker built above carries the profile's id, name, services count, thumbnail
                // and preferred flag, and the service type from the arguments selects the booking
                // flow.
                val intent = BookScheduleTrainingV2Activity.createIntentForSpecificWalker(context, wagServiceType, specificWalker)
                startActivity(intent)
            }
        }
    }

    private fun removePreferredWalker() {
        // Works like addPreferredWalker with the opposite endpoint and the same spinner handling.
        apiClient.removePreferredWalker(wagUserManager.user.id.toInt(), profile?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBarInclude.progressBarConstraintLayout.show() }
            .subscribe({ response ->
                binding.progressBarInclude.progressBarConstraintLayout.gone()
                // A successful remove response carries the removed walker, so a present walker
                // clears the heart; only an absent walker leaves the favorited state.
                profile?.isPreferred = response?.data?.walker == null
                updateFavoriteButton(profile?.isPreferred == true)
            }, { error ->
                Timber.e(error)
                binding.progressBarInclude.progressBarConstraintLayout.gone()

                val title = getString(R.string.ruh_roh_label)
                val message = getString(R.string.unable_to_remove_preferred_walker_error_msg)
                // As with adding, a failure keeps the current isPreferred and the current button
                // state.
                showErrorAlertDialog(title, message)
            })
            .apply { addDisposable(this) }
    }

    private fun syncUI() {
        // The spinner starts hidden and shows only while an add or remove request is in flight.
        binding.progressBarInclude.progressBarConstraintLayout.gone()
        binding.walkerNameTextView.text = profile?.name

        // user profile rating bar
        binding.userProfileRatingBar.rating = profile?.rating ?: 0f

        // total reviews
        val totalReviews = profile?.ratingCount ?: 0
        // Without a profile the count is 0, which still picks a plural form and shows zero
        // reviews.
        binding.totalReviewsTextView.text = resources.getQuantityString(R.plurals.total_review_plural, totalReviews, totalReviews)

        // walker image
        ImageUtils.setCircularImage(binding.walkerImage, profile?.thumbnail, R.drawable.ic_user_circular)

        // badges
        val badges = profile?.badges ?: arrayListOf()
        // A new adapter is built on each call; an empty list shows no badges rather than failing.
        val adapter = WalkerBadgesAdapter(badges)
        binding.walkerAchievementRecyclerview.adapter = adapter
        adapter.notifyDataSetChanged()
        // The horizontal layout puts the badges in a single row.
        binding.walkerAchievementRecyclerview.layoutManager = LinearLayoutManager(binding.walkerAchievementRecyclerview.context, RecyclerView.HORIZONTAL, false)

        // walker biography
        binding.walkerBioTextView.text = profile?.bio?.trim()

        // Draws the initial state from the flag that was passed in; onResume later replaces it
        // with the server's answer.
        updateFavoriteButton(profile?.isPreferred == true)

        // Listeners are attached after the views are filled, and each call replaces any earlier
        // listener on the same view.
        fullViewProfileTextViewOnClickListener()
        bottomFavoriteLinearLayoutOnClickListener()
        favoritedImageViewClickListener()
    }

    /**
     * Sole place that redraws the favorite area from a flag. Only the preferred branch shows
     * favoritedImageView, the view wired to removal, and both branches insert the profile name
     * into a localized template.
     */
    private fun updateFavoriteButton(isPreferred: Boolean) {
        if (isPreferred) {
            binding.favoritedImageView.show()
            binding.heartImageView.setImageResource(R.drawable.ic_finger_press)

            binding.favoriteLabelTextView.text = getString(R.string.favorited_with_exclamation)
            binding.favoriteLabelTextView.setTextColor(ContextCompat.getColor(binding.favoriteLabelTextView.context, com.galtara.commons.R.color.wag_darkest_gray))
            binding.favoriteLabelNoteTextView.text = String.format(Locale.US,
                    getString(R.string.tap_again_to_book_dynamic_value),
                    profile?.name)
        } else {
            binding.favoritedImageView.gone()
            binding.heartImageView.setImageResource(R.drawable.ic_green_border_heart_for_meet_local_trainers)

            binding.favoriteLabelTextView.text = String.format(Locale.US,
                    getString(R.string.favorite_dynamic_walker_name),
                    profile?.name)
            binding.favoriteLabelTextView.setTextColor(ContextCompat.getColor(binding.favoriteLabelTextView.context, R.color.font_green))
            binding.favoriteLabelNoteTextView.text = getString(R.string.they_ll_be_requested_first)
        }
    }

    private fun updatePreferredWalkerUI() {
        // Reads wagUserManager.userId here, whereas the add and remove calls read user.id.
        val userId = wagUserManager.userId.toInt()
        // No request is sent when profile or its id is null, so the button keeps whatever syncUI
        // drew.
        profile?.id?.let {
            apiClient.isPreferredWalker(userId, it.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val isPreferredWalker = response?.data?.preferred ?: false
                    // A missing response or flag counts as not preferred; the result overwrites
                    // the local flag so later taps on the bottom button follow the server state.
                    profile?.isPreferred = isPreferredWalker
                    updateFavoriteButton(isPreferredWalker)
                }, { error ->
                    MeetLocalTrainersFragmentUpdatePreferredWalkerUIDisposableClosure1x2(error)
                })
                .apply {
                    addDisposable(this)
                }
        }
    }

}
