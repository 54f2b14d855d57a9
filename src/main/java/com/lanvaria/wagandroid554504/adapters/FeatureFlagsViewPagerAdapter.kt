/*
 * Feeds a ViewPager from a list of models, each giving a fragment and its page title by position.
 * getItem returns the fragment held in the model rather than creating a new one.
 */
package com.lanvaria.wagandroid554504.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsViewPagerModel

class FeatureFlagsViewPagerAdapter(fm: FragmentManager, private val fragmentList: List<FeatureFlagsViewPagerModel>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position].fragment

    override fun getPageTitle(position: Int): CharSequence = fragmentList[position].fragmentTitle
}
