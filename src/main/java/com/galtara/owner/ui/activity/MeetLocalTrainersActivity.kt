/*
 * Shows the local training providers fetched for the logged-in user as swipeable pages, then hands
 * off to the training scheduling flow. onCreate reads the service type, sets up the toolbar and
 * starts the fetch. A successful response with profiles fills localTrainerProfileList, builds one
 * fragment per profile for the ViewPager and wires the continue button. An unsuccessful response,
 * an error or an empty list goes straight to booking. continueBookingFlow reads the shared profile
 * list to pass a preferred flag, and a successful booking result makes this screen return OK and
 * close.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityMeetLocalTrainersBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.R.dimen
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter
import com.galtara.owner.api.response.LocalProviderListResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity.Companion.BOOK_SCHEDULE_TRAINING_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import timber.log.Timber

class MeetLocalTrainersActivity : BaseActivity() {
    companion object {
        private const val ARG_WAG_SERVICE_TYPE = "ARG_WAG_SERVICE_TYPE"
        const val MEET_LOCAL_TRAINERS_REQUEST_CODE = 2001
        var context: WeakReference<Context>? = null

        @JvmStatic
        fun createIntent(context: Context, wagServiceType: WagServiceType): Intent {
            // The caller's context is kept in the companion as a weak reference, so holding it
            // here does not keep that context alive.
            Companion.context = WeakReference(context)
            return Intent(context, MeetLocalTrainersActivity::class.java)
                    .putExtra(ARG_WAG_SERVICE_TYPE, wagServiceType)
                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

    /**
     * Stays UNKNOWN until onCreate reads the extra, and is replaced in refreshIfApplicable when a
     * new intent carries a different type.
     */
    private var wagServiceType: WagServiceType = WagServiceType.UNKNOWN
    /**
     * Filled by getChildFragments from the latest response that has profiles. Before any load it
     * is empty, so continueBookingFlow then passes false.
     */
    private var localTrainerProfileList: MutableList<LocalProviderListResponse.ProfilesItem> = mutableListOf()
    private lateinit var binding: ActivityMeetLocalTrainersBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is the one passed in continueBookingFlow; when booking finishes OK this
        // screen reports OK to its caller and closes, otherwise the result goes to the base class.
        if (requestCode == BOOK_SCHEDULE_TRAINING_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back opens the training service selection screen in place of the default back handling.
     */
    override fun onBackPressed() {
        startActivity(TrainingServiceSelectionActivity.createIntent(this))
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityMeetLocalTrainersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, or one that is not a WagServiceType, falls back to UNKNOWN.
        wagServiceType = intent?.getSerializableExtra(ARG_WAG_SERVICE_TYPE) as? WagServiceType ?: WagServiceType.UNKNOWN
        setupToolbar()
        getLocalProvidersAndSyncUI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_service, menu)
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshIfApplicable(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.meetLocalTrainersInfo -> {
                startActivity(MeetLocalTrainersHowItWorksActivity.createIntent(this))
                return true
            }
        }
        return false
    }

    private fun continueBookingFlow() {
        // True if any loaded profile is preferred; for example, three profiles with one preferred
        // gives true.
        val hasPreferredWalker = localTrainerProfileList.any { it.isPreferred }
        // Started for a result with BOOK_SCHEDULE_TRAINING_REQUEST_CODE so onActivityResult can
        // close this screen once booking succeeds.
        startActivityForResult(BookScheduleTrainingV2Activity.createIntentForPreferredWalker(this, wagServiceType, hasPreferredWalker).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), BOOK_SCHEDULE_TRAINING_REQUEST_CODE)
    }

    private fun getChildFragments(data: LocalProviderListResponse.Data?): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // Null data or null profiles leaves localTrainerProfileList as it was and returns an empty
        // list, which makes syncUI go straight to booking.
        data?.profiles?.let { profiles ->
            localTrainerProfileList.clear()
            localTrainerProfileList.addAll(profiles)
            // Adds one page fragment per profile, in response order, each given the current
            // wagServiceType.
            localTrainerProfileList.forEach { fragments.add(MeetLocalTrainersFragment.newInstance(it, wagServiceType)) }
        }
        return fragments
    }

    private fun getLocalProvidersAndSyncUI() {
        // Added through addDisposable so the subscription is tracked by the base activity. The
        // request sends the user id as an Int and the fixed string "training"; wagServiceType is
        // not part of it.
        addDisposable(
                apiClient.getLocalProviders(mWagUserManager.user.id.toInt(), "training", null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { binding.progressBarInclude.progressBarConstraintLayout.show() }
                        .subscribe({
                            binding.progressBarInclude.progressBarConstraintLayout.gone()
                            // A response with success false skips the provider pages and goes
                            // straight to booking, the same as the error branch below.
                            if (it.success) syncUI(it.data) else continueBookingFlow()
                        }, {
                            binding.progressBarInclude.progressBarConstraintLayout.gone()
                            continueBookingFlow()
                        }))
    }

    /**
     * Registered only from syncUI, after pages exist, so the button starts booking only once
     * providers are shown.
     */
    private fun onContinueTextViewClickListener() = binding.continueTextView.setOnClickListener { continueBookingFlow() }

    /**
     * When the wag-service type changes, refresh the toolbar text and refetch the service providers
     * for the current owner-id and the new wag-service type
     */
    private fun refreshIfApplicable(intent: Intent) {
        // Compares against the new intent's extra. The same type means nothing is refetched.
        if (wagServiceType != intent.getSerializableExtra(ARG_WAG_SERVICE_TYPE) as WagServiceType) {
            Timber.i("wagServiceType: $wagServiceType")
            wagServiceType = intent.getSerializableExtra(ARG_WAG_SERVICE_TYPE) as WagServiceType
            setupToolbar()
            getLocalProvidersAndSyncUI()
        }
    }

    private fun setupToolbar() {
        val title = toggleTitle()
        val actionBar = ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbarInclude.toolbar)
        actionBar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background_white))
    }

    private fun syncUI(data: LocalProviderListResponse.Data?) {
        val fragments = getChildFragments(data)
        val adapter = CommonFragmentArgViewPagerAdapter(supportFragmentManager, fragments)
        // With no profiles, booking starts immediately and the pager adapter is never set.
        if (fragments.isEmpty()) continueBookingFlow() else {
            binding.walkerInfoViewPager.adapter = adapter
            val pageMargin = resources.getDimensionPixelSize(dimen.space_medium)
            // Half the side padding; for example, if space_medium is 16 px, each side gets 16 px
            // of padding and the offset is 8 px.
            val offset = pageMargin / 2
            // Turning off padding clipping lets neighbouring pages show inside the side padding.
            binding.walkerInfoViewPager.clipToPadding = false
            binding.walkerInfoViewPager.setPadding(pageMargin, 0, pageMargin, 0)
            // The transformer is only set when there is more than one page.
            if (fragments.size > 1) {
                binding.walkerInfoViewPager.setPageTransformer(false, ViewPager.PageTransformer { page, _ ->
                    if (binding.walkerInfoViewPager.currentItem == 0) page.translationX = -offset.toFloat()
                    else if (binding.walkerInfoViewPager.currentItem == adapter.count - 1) page.translationX = offset.toFloat()
                    else page.translationX = 0F
                })
            }
            onContinueTextViewClickListener()
        }
    }

    /**
     * The title is the same string whatever the service type, so setupToolbar shows the same title
     * after a refresh.
     */
    private fun toggleTitle(): String = getString(R.string.meet_local_trainers)
}
