/*
 * Picks the image URL from SmartModuleData that best fits the screen density. The public entry
 * point starts at the device density, and the testable overload checks that density's Android
 * bucket. When a bucket is null or empty, returnOrGetNextDensity calls the overload again with the
 * next higher density and a smaller step budget. XXXHIGH wraps round to LOW, so the walk goes
 * round a cycle of six buckets.
 */
@file:JvmName("GenericLargeImageModuleKt")

package com.lanvaria.wagandroid554504.ui.home.model

import android.util.DisplayMetrics

import androidx.annotation.VisibleForTesting

import com.galtara.commons.util.deviceDensityDpi
import com.galtara.owner.api.response.SmartModuleData

import timber.log.Timber

/**
 * When no Android bucket yields a value, this falls back to the large image, and then to an empty
 * string if that is also missing.
 */
fun SmartModuleData.getImageUri(): String {
    return getImageUri(deviceDensityDpi) ?: run {
        Timber.e("BE is missing Android images so using iOS large image.")
        image?.large ?: ""
    }
}

/**
 * The togo counter caps the walk at six buckets. For example, starting at DENSITY_HIGH with only
 * android_ldpi set, it visits HIGH (6), XHIGH (5), XXHIGH (4), XXXHIGH (3) and then LOW (2), which
 * returns ldpi.
 */
@VisibleForTesting
fun SmartModuleData.getImageUri(
    density: Int,
    togo: Int = 6,
): String? =
    if (togo > 0) {
        // When image is null, the whole expression is null and the caller's fallback applies.
        image?.let {
            when (density) {
                DisplayMetrics.DENSITY_LOW ->
                    returnOrGetNextDensity(
                        it.android_ldpi,
                        DisplayMetrics.DENSITY_MEDIUM,
                        togo,
                    )

                DisplayMetrics.DENSITY_MEDIUM ->
                    returnOrGetNextDensity(
                        it.android_mdpi,
                        DisplayMetrics.DENSITY_HIGH,
                        togo,
                    )

                DisplayMetrics.DENSITY_HIGH ->
                    returnOrGetNextDensity(
                        it.android_hdpi,
                        DisplayMetrics.DENSITY_XHIGH,
                        togo,
                    )

                DisplayMetrics.DENSITY_XHIGH ->
                    returnOrGetNextDensity(
                        it.android_xhdpi,
                        DisplayMetrics.DENSITY_XXHIGH,
                        togo,
                    )

                DisplayMetrics.DENSITY_XXHIGH ->
                    returnOrGetNextDensity(
                        it.android_xxhdpi,
                        DisplayMetrics.DENSITY_XXXHIGH,
                        togo,
                    )

                DisplayMetrics.DENSITY_XXXHIGH ->
                    returnOrGetNextDensity(
                        it.android_xxxhdpi,
                        DisplayMetrics.DENSITY_LOW,
                        togo,
                    )

                else -> {
                    // An unlisted density, such as a value between two buckets, returns
                    // android_xxxhdpi as it is, with no walk even when that value is empty.
                    Timber.e("Unhandled density: $density")
                    it.android_xxxhdpi
                }
            }
        }
    } else {
        // This is reached when all six buckets were empty. For example, from HIGH the walk ends at
        // MEDIUM (1), and that call passes HIGH with togo 0.
        Timber.e("Unhandled density: $density")
        null
    }

/**
 * Returns the bucket value when it is non-empty. Otherwise it moves one step further round the
 * cycle and uses up one unit of togo.
 */
private fun SmartModuleData.returnOrGetNextDensity(
    density: String?,
    nextDensity: Int,
    togo: Int,
) = if (density.isNullOrEmpty()) {
    getImageUri(nextDensity, togo - 1)
} else {
    density
}
