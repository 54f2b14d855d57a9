/*
 * Hosts one or two time picker pages, flexible and precise, in a tabbed view pager for a date
 * given in the arguments. newInstance packs the date, two display flags and an optional header
 * string resource into the arguments. onCreateView calls setupView, which inflates the binding and
 * hands its views to syncUI; syncUI reads the arguments back, builds the pages, labels the tabs
 * and hides them unless both pages exist. Callers then read the chosen time, time windows or the
 * three-hour check from whichever page is showing.
 */
package com.galtara.owner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentTimePickerFlexibleSpecificBinding
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.fragments.calendar.TimePickerFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter
import java.util.Date

/**
 * Same key as the literal string used by newInstance and syncUI.
 */
const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"
/**
 * With the flexible page left out, the precise page sits at index 0, not 1.
 */
const val FLEXIBLE_TIME_SCREEN = 0
const val PRECISE_TIME_SCREEN = 1

open class TimerPickerFlexibleSpecificFragment : BaseFragment() {


    var timePickerTabLayout: TabLayout? = null
    var flexibleOrSpecificViewPager: ViewPager? = null
    var selectedDate: Date = Date()
    /**
     * syncUI overwrites this from the arguments, where a missing value reads as false, so true
     * holds only before the view is set up.
     */
    var shouldDisplayFlexibleTime: Boolean = true
    var shouldDisplayOnlyFlexibleTime: Boolean = false
    var commonFragmentArgViewPagerAdapter: CommonFragmentArgViewPagerAdapter? = null
    @StringRes
    private var headerText: Int = 0

    private var _binding: FragmentTimePickerFlexibleSpecificBinding? = null
    /**
     * Valid only from setupView until onDestroy; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "TimerPickerFlexibleSpecificFragment"

        private const val ARG_HEADER_TEXT = "ARG_HEADER_TEXT"

        private const val ARG_SHOULD_DISPLAY_FLEXIBLE_TIME =
            "ARG_SHOULD_DISPLAY_FLEXIBLE_TIME"

        private const val ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME =
            "ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME"

        /**
         * Turns on the flexible page and keeps the precise one, so both tabs appear.
         */
        @JvmStatic
        fun newInstance(selectedDate: Date?): Fragment {
            return newInstance(selectedDate, true, false)
        }

        /**
         * With the defaults only the precise page is built; a headerText of 0 shows no header.
         */
        @JvmStatic
        fun newInstance(
            selectedDate: Date?,
            shouldDisplayFlexibleTime: Boolean = false,
            shouldDisplayOnlyFlexibleTime: Boolean = false,
            @StringRes headerText: Int = 0,
        ): Fragment {
            val fragment = TimerPickerFlexibleSpecificFragment()
            val args = Bundle()
            // A null date is ignored later, leaving selectedDate at the time the fragment was
            // created.
            args.putSerializable("ARG_SELECTED_DATE", selectedDate)
            args.putBoolean(
                ARG_SHOULD_DISPLAY_FLEXIBLE_TIME,
                shouldDisplayFlexibleTime
            )
            args.putBoolean(
                ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME,
                shouldDisplayOnlyFlexibleTime
            )
            args.putInt(ARG_HEADER_TEXT, headerText)
            fragment.arguments = args
            return fragment
        }
    }

    private fun toggleFlexibleTimeView() {
        // Tabs are shown only when both the flexible and the precise pages are present
        if (shouldDisplayFlexibleTime && !shouldDisplayOnlyFlexibleTime) {
            timePickerTabLayout?.show()
        } else {
            timePickerTabLayout?.gone()
        }
    }

    /**
     * Builds pages in fixed order, flexible then precise, and keeps the adapter so the page
     * readers below can reach them. Both flags true gives one page; flexible false with
     * only-flexible true gives none.
     */
    fun commonFragmentArgViewPagerAdapter(date: Date): CommonFragmentArgViewPagerAdapter {
        val frags = ArrayList<Fragment>()
        if (shouldDisplayFlexibleTime) {
            frags.add(
                TimePickerFragment.newInstance(
                    date,
                    false,
                    false,
                    true
                )
            )
        }

        if (!shouldDisplayOnlyFlexibleTime) {
            frags.add(
                TimePickerFragment.newInstance(
                    date,
                    false,
                    true,
                    false
                )
            )
        }

        val adapter = CommonFragmentArgViewPagerAdapter(
            childFragmentManager,
            frags
        )
        commonFragmentArgViewPagerAdapter = adapter
        return adapter
    }

    val datePicked: Date? get() = selectedDate

    /**
     * Reads the page the pager shows, or page 0 when the pager is not set; null when there is no
     * adapter or the page is not a time picker.
     */
    val timePicked: Date? get() {
        val timerPickerFragment =
            commonFragmentArgViewPagerAdapter?.fragmentList?.get(
                flexibleOrSpecificViewPager?.currentItem ?: 0
            )
        return if (timerPickerFragment is TimePickerFragment) {
            timerPickerFragment.timePicked
        } else {
            null
        }
    }

    val timeWindows: ArrayList<Date>? get() {
        val timerPickerFragment =
            commonFragmentArgViewPagerAdapter?.fragmentList?.get(
                flexibleOrSpecificViewPager?.currentItem ?: 0
            )
        return if (timerPickerFragment is TimePickerFragment) {
            timerPickerFragment.timeWindows
        } else {
            null
        }
    }

    /**
     * Uses the same page lookup as timePicked and answers false when no time picker page is found.
     */
    fun is3HoursDiffTimeSelected(): Boolean {
        val timerPickerFragment =
            commonFragmentArgViewPagerAdapter?.fragmentList?.get(
                flexibleOrSpecificViewPager?.currentItem ?: 0
            )
        return if (timerPickerFragment is TimePickerFragment) {
            timerPickerFragment.is3HoursDiffTimeSelected()
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setupView(inflater, container)
    }

    /**
     * Drops the reference to the inflated views once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Inflates without attaching, since the returned root is attached by the fragment manager.
     */
    open fun setupView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FragmentTimePickerFlexibleSpecificBinding.inflate(inflater, container, false)

        val timePickerTabLayout = binding.timePickerTabLayout
        val serviceHeaderTextView = binding.serviceHeaderTextView
        val dateTextView = binding.dateTextView
        val flexibleOrSpecificViewPager = binding.flexibleOrSpecificViewPager

        syncUI(timePickerTabLayout, serviceHeaderTextView, dateTextView, flexibleOrSpecificViewPager)

        return binding.root
    }

    /**
     * Open so a subclass can pass views from its own layout; the arguments must be set before this
     * runs, as every setting comes from them.
     */
    open fun syncUI(
        timePickerTabLayoutFromChild: TabLayout,
        serviceHeaderTextView: TextView,
        dateTextView: TextView,
        flexibleOrSpecificViewPagerFromChild: ViewPager
    ){

        // Stored first because toggleFlexibleTimeView, called at the end, works on this field.
        timePickerTabLayout = timePickerTabLayoutFromChild

        // setup selectedDate
        val date = arguments?.getSerializable("ARG_SELECTED_DATE")
        if (date is Date) {
            selectedDate = date
        }


        // Both flags are read before the adapter is built below, since they decide which pages
        // exist.
        shouldDisplayFlexibleTime = arguments?.getBoolean(ARG_SHOULD_DISPLAY_FLEXIBLE_TIME, false) ?: false
        shouldDisplayOnlyFlexibleTime = arguments?.getBoolean(ARG_SHOULD_DISPLAY_ONLY_FLEXIBLE_TIME, false) ?: false

        // Display header text when one is given
        headerText = arguments?.getInt(ARG_HEADER_TEXT) ?: 0

        // 0, the default, leaves the header view as the layout defines it.
        if (headerText > 0) {
            serviceHeaderTextView.visibility = View.VISIBLE
            serviceHeaderTextView.text = getText(headerText)
        }

        dateTextView.text = DateUtil.getFullDayOfWeekWithDate(selectedDate)

        flexibleOrSpecificViewPager = flexibleOrSpecificViewPagerFromChild
        flexibleOrSpecificViewPager?.adapter = commonFragmentArgViewPagerAdapter(selectedDate)

        // Creates one tab per page in the adapter.
        timePickerTabLayout?.setupWithViewPager(flexibleOrSpecificViewPager)

        // Labels assume both pages exist; every case with fewer pages has its tabs hidden by
        // toggleFlexibleTimeView.
        timePickerTabLayout?.getTabAt(0)?.text = getString(R.string.flexible)
        // With a single tab getTabAt(1) is null and the safe call skips the label.
        timePickerTabLayout?.getTabAt(1)?.text = getString(R.string.precise)

        flexibleOrSpecificViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Re-applies the label already set above to the selected tab; positions past 1 are
            // ignored.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> timePickerTabLayout?.getTabAt(0)?.text = getString(R.string.flexible)
                    1 -> timePickerTabLayout?.getTabAt(1)?.text = getString(R.string.precise)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Runs last, after the flags are read, so tab visibility matches the pages built.
        toggleFlexibleTimeView()
    }
}
