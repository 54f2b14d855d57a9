/*
 * Supplies the pages for a report: a photo page and then a map page when sourcePastWalks is
 * "past_walks", and otherwise only the photo page. Every page is a NewReportImageFragment built
 * from a type name and the same report.
 */
package com.lanvaria.wagandroid554504.ui.reports

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NewReportsViewPagerAdapter(fragmentManager: FragmentManager, private val report: Report) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount() : Int{
        // The count decides whether position 1, the map page, is ever requested.
        return if ("past_walks" == report.sourcePastWalks) NUM_OF_PAGES_PAST_WALKS else NUM_OF_PAGES_REPORT_CARD
    }

    override fun getItem(position: Int): Fragment {
        return when(position){
            0 ->{
                NewReportImageFragment.newInstance(NewReportImageFragment.Type.PHOTO.name,report)
            }
            1 ->{
                NewReportImageFragment.newInstance(NewReportImageFragment.Type.MAP.name, report)
            }
            else -> {
                NewReportImageFragment.newInstance(NewReportImageFragment.Type.PHOTO.name,report)
            }
        }
    }

    companion object {
        private const val NUM_OF_PAGES_REPORT_CARD: Int = 1
        private const val NUM_OF_PAGES_PAST_WALKS: Int = 2
    }

}
