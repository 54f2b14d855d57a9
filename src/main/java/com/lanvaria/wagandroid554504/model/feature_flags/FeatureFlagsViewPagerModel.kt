/*
 * Pairs a fragment with a title string so both are passed as one value.
 */
package com.lanvaria.wagandroid554504.model.feature_flags

data class FeatureFlagsViewPagerModel(
    val fragment: androidx.fragment.app.Fragment,
    val fragmentTitle : String
)
