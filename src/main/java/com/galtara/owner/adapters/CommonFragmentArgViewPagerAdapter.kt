/*
 * Supplies a caller-built list of fragments to a ViewPager, one page per entry, with only the
 * visible page resumed and the others held at started.
 */
package com.galtara.owner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonFragmentArgViewPagerAdapter(
    private val fm: FragmentManager,
    val fragmentList: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]
}
