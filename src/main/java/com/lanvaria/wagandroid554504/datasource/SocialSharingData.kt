/*
 * Holds one sharing option's package name and utm value, plus a mutable enabled flag and matching
 * activities, defaulting to disabled and empty.
 */
package com.lanvaria.wagandroid554504.datasource

import android.content.pm.ResolveInfo

data class SocialSharingData(
    val name: Int,
    val packageName: String,
    val icon: Int,
    val utmName: String,
    var enabled: Boolean = false,
    var resolveInfo: MutableList<ResolveInfo> = mutableListOf()
)
