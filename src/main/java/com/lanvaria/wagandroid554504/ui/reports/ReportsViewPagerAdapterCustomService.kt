/*
 * A single-page adapter that always shows the report's photo page.
 */
package com.lanvaria.wagandroid554504.ui.reports

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ReportsViewPagerAdapterCustomService(fragmentManager: FragmentManager, private val report: Report) : FragmentPagerAdapter(fragmentManager) {


    override fun getCount() : Int = NUM_OF_PAGES_REPORT_CARD

    override fun getItem(position: Int): Fragment {
        // The position is ignored, since a count of 1 means only position 0 is requested.
        return NewReportImageFragment.newInstance(NewReportImageFragment.Type.PHOTO.name, report)
    }

    companion object {
        private const val NUM_OF_PAGES_REPORT_CARD: Int = 1
    }

}
