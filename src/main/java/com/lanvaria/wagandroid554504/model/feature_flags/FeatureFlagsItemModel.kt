/*
 * Holds one flag's name and whether it is on, kept together as one value.
 */
package com.lanvaria.wagandroid554504.model.feature_flags

data class FeatureFlagsItemModel(
    val featureFlagsName : String,
    val featureFlagsEnabled : Boolean
)
