/*
 * Shows a swipeable five-page walkthrough and reports how the user moves through it. onCreate
 * inflates the binding and gets the events manager, syncUI wires a ViewPager and tab strip to
 * fragments built from carouselItems(), and initialSegmentEvents posts the opening events. The
 * adapter's pages, onPageSelected and logFirstScreen all index the same freshly built list, so its
 * order decides both what is shown and which title is logged. The book and exit buttons each post
 * an engaged event, with opted_in true or false, before opening the service picker or finishing.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanvaria.wagandroid554504.data.CarouselInfoItem
import com.lanvaria.wagandroid554504.data.HowWagWorksCarouselItem
import com.lanvaria.wagandroid554504.data.HowWagWorksCarouselType
import com.lanvaria.wagandroid554504.databinding.ActivityHowWagWorksCarouselBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.fragment.HowWagWorksCarouselFragment
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment
import com.lanvaria.wagandroid554504.R

class HowWagWorksCarouselActivity : BaseActivity() {

    // region constants
    companion object {
        /**
         * Screen name sent with every page-view event from logSegmentScreenEvent; the two event
         * names below are posted by the presented and engaged helpers.
         */
        const val SCREEN_HOW_WAG_WORKS = "How Wag Works"
        const val EVENT_TAKEOVER_PRESENTED = "Takeover Presented"
        const val EVENT_TAKEOVER_ENGAGED = "Takeover Engaged"

        /**
         * Carries no extras; the screen builds all of its content locally.
         */
        @JvmStatic fun createIntent(context: Context): Intent = Intent(context, HowWagWorksCarouselActivity::class.java)
    }
    // endregion

    // region lateinit properties
    private lateinit var binding: ActivityHowWagWorksCarouselBinding
    /**
     * Taken from ViewModelProvider in onCreate, so it is scoped to this activity; it must be
     * assigned before initialSegmentEvents or any click posts through it.
     */
    private lateinit var wagEventManager: WagEventsManager
    // endregion

    // region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowWagWorksCarouselBinding.inflate(layoutInflater)
        wagEventManager = ViewModelProvider(this).get(WagEventsManager::class.java)

        setContentView(binding.root)
        syncUI()
        // Runs on every onCreate, so the presented event and first page view are posted again
        // whenever the activity is recreated. The first page is logged by hand because
        // onPageSelected reports only changes of selection, not the page shown at start.
        initialSegmentEvents()
    }
    // endregion

    // region click listeners
    private fun bookNowClickListener() {
        // Each tap posts an engaged event with opted_in true, then opens the service picker with
        // six service types; this activity is not finished here.
        binding.bookNowButton.setOnClickListener {
            // Logs opted_in=true only when the user taps to book.
            logSegmentEventTakeOverEngaged(true)
            ServiceSelectionDialogFragment.showDialog(this, ScheduleFragment.ServiceSelectionClickListener(this),
                listOf(WagServiceType.WALK, WagServiceType.SITTING, WagServiceType.EXPRESS_DROP_IN_VISIT, WagServiceType.DELUXE_DROP_IN_VISIT, WagServiceType.IN_HOME_TRAINING, WagServiceType.VET_CHAT))
        }
    }

    private fun exitCarouselClickListener() {
        // Posts opted_in false before finish; within this class it is the only place that sends
        // false.
        binding.exitCarousel.setOnClickListener {
            logSegmentEventTakeOverEngaged(false)
            finish()
        }
    }

    /**
     * Registered in syncUI; only page selection matters, so the scroll callbacks are left empty.
     */
    val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // do nothing
        }

        override fun onPageSelected(position: Int) {
            // position indexes a rebuilt carouselItems() list, which lines up with the adapter
            // because getChildFragments maps the same list in the same order; for example, swiping
            // to position 2 logs the HOME_ACCESS title "Home access".
            carouselItems()[position].apply { logSegmentScreenEvent(this) }
        }
    }
    // endregion

    // region private helper functions
    private fun getChildFragments() = carouselItems().map { HowWagWorksCarouselFragment.newInstance(it) }

    /**
     * Creates five new items on every call, in page order. Each holds a type, a drawable, a string
     * and a list of info rows; FIND_A_CAREGIVER also passes a trailing string, and only the
     * CHOOSE_A_SERVICE rows pass a third string. Reordering this list changes both page order and
     * the title logged for each index.
     */
    private fun carouselItems(): List<HowWagWorksCarouselItem> {
        return listOf(
            HowWagWorksCarouselItem(
                HowWagWorksCarouselType.CHOOSE_A_SERVICE,
                R.drawable.ic_choosing_a_service_type,
                R.string.choosing_a_service_type,
                listOf(
                    CarouselInfoItem(
                        R.drawable.ic_walking_gray_circle,
                        R.string.walking_info,
                        R.string.walking
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_drop_ins_gray_circle,
                        R.string.dropins_info,
                        R.string.dropins
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_overnight_gray_circle,
                        R.string.overnights_info,
                        R.string.overnights
                    )
                )
            ),
            HowWagWorksCarouselItem(
                HowWagWorksCarouselType.FIND_A_CAREGIVER,
                R.drawable.ic_finding_a_caregiver,
                R.string.find_a_caregiver,
                listOf(
                    CarouselInfoItem(
                        R.drawable.ic_matched_caregiver,
                        R.string.matched_a_caregiver
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_search_caregiver,
                        R.string.search_a_caregiver
                    )
                ),
                R.string.background_checked_caregiver
            ),
            HowWagWorksCarouselItem(
                HowWagWorksCarouselType.HOME_ACCESS,
                R.drawable.ic_home_access,
                R.string.home_access_banner,
                listOf(
                    CarouselInfoItem(
                        R.drawable.ic_lockbox_gray_circle,
                        R.string.home_access_options
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_caregiver_gray_circle,
                        R.string.home_access_see_info
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_shield_check_gray_circle,
                        R.string.home_access_guarantee
                    )
                )
            ),
            HowWagWorksCarouselItem(
                HowWagWorksCarouselType.DURING_YOUR_SERVICE,
                R.drawable.ic_during_your_service,
                R.string.during_your_service,
                listOf(
                    CarouselInfoItem(
                        R.drawable.ic_map_gray_circle,
                        R.string.during_service_get_updates
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_dog_pic_gray_circle,
                        R.string.during_service_home_safe
                    )
                )
            ),
            HowWagWorksCarouselItem(
                HowWagWorksCarouselType.REBOOKING_FAV_CAREGIVERS,
                R.drawable.ic_rebook_caregiver,
                R.string.rebook_caregiver,
                listOf(
                    CarouselInfoItem(
                        R.drawable.ic_loved_caregiver,
                        R.string.rebook_loved_caregiver
                    ),
                    CarouselInfoItem(
                        R.drawable.ic_search_for_caregiver,
                        R.string.rebook_search_for_caregiver
                    )
                )
            )
        )
    }

    private fun syncUI() {
        // With autoRefresh true the tab strip follows later adapter changes, so setting the
        // adapter after this call still fills in the tabs.
        binding.selectionTabLayout.setupWithViewPager(binding.howWagWorksViewPager, true)
        binding.howWagWorksViewPager.adapter =
            CommonFragmentArgViewPagerAdapter(supportFragmentManager, getChildFragments())
        // Added after the adapter is set; the page shown at start is covered by logFirstScreen
        // instead.
        binding.howWagWorksViewPager.addOnPageChangeListener(onPageChangeListener)

        bookNowClickListener()
        exitCarouselClickListener()
    }

    private fun initialSegmentEvents() {
        logSegmentEventTakeOverPresented()
        logFirstScreen()
    }

    private fun logFirstScreen() {
        // Index 0 is CHOOSE_A_SERVICE, so the first page view is logged with the title "Choosing a
        // service type".
        logSegmentScreenEvent(carouselItems()[0])
    }

    private fun logSegmentScreenEvent(item: HowWagWorksCarouselItem) {
        // Used as an expression over the enum, so this when must cover every
        // HowWagWorksCarouselType; adding a type without a branch fails to compile.
        val title = when(item.type) {
            HowWagWorksCarouselType.CHOOSE_A_SERVICE -> "Choosing a service type"
            HowWagWorksCarouselType.FIND_A_CAREGIVER ->  "Finding a caregiver"
            HowWagWorksCarouselType.HOME_ACCESS -> "Home access"
            HowWagWorksCarouselType.DURING_YOUR_SERVICE -> "During your service"
            HowWagWorksCarouselType.REBOOKING_FAV_CAREGIVERS -> "Rebooking caregivers"
        }
        // Every page view goes out under the one screen name, told apart only by the title
        // property.
        wagEventManager.postSegmentScreenEvent("", SCREEN_HOW_WAG_WORKS, hashMapOf<String, Any>().apply {
            put("title", title)
        })
    }

    private fun logSegmentEventTakeOverPresented() {
        // The engaged event below puts the same name value, so the presented and engaged events
        // share it.
        val properties = hashMapOf<String, Any>().apply {
            put("name", "how-wag-works")
        }
        wagEventManager.postSegmentEvent(EVENT_TAKEOVER_PRESENTED, properties)
    }

    private fun logSegmentEventTakeOverEngaged(opted_in: Boolean) {
        val properties = hashMapOf<String, Any>().apply {
            put("name", "how-wag-works")
            // Stored in the Any-typed map as a Boolean; true comes from the book button and false
            // from the exit button.
            put("opted_in", opted_in)
        }
        wagEventManager.postSegmentEvent(EVENT_TAKEOVER_ENGAGED, properties)
    }
    // endregion
}
