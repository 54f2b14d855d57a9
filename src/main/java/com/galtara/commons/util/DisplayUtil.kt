/*
 * Buckets the system display density into a standard dpi value. For example, 420 becomes 480 and
 * 280 becomes 320, while low, medium and high pass through unchanged. Any other value is logged
 * and mapped to 640.
 */
package com.galtara.commons.util

import android.content.res.Resources
import android.util.DisplayMetrics
import timber.log.Timber

/**
 * Computed on each access from the system-wide Resources, not from any Context's resources.
 */
val deviceDensityDpi get() = Resources.getSystem().displayMetrics.densityDpi
    .run {
        when (this) {
            //640
            DisplayMetrics.DENSITY_TV,
            DisplayMetrics.DENSITY_560,
            DisplayMetrics.DENSITY_XXXHIGH -> DisplayMetrics.DENSITY_XXXHIGH //(640)

            //480
            DisplayMetrics.DENSITY_340,
            DisplayMetrics.DENSITY_360,
            DisplayMetrics.DENSITY_400,
            DisplayMetrics.DENSITY_420,
            DisplayMetrics.DENSITY_440,
            DisplayMetrics.DENSITY_XXHIGH -> DisplayMetrics.DENSITY_XXHIGH //(480)

            //320
            DisplayMetrics.DENSITY_260,
            DisplayMetrics.DENSITY_280,
            DisplayMetrics.DENSITY_300,
            DisplayMetrics.DENSITY_XHIGH -> DisplayMetrics.DENSITY_XHIGH

            //unchanged
            DisplayMetrics.DENSITY_LOW, //(120)
            DisplayMetrics.DENSITY_MEDIUM, //(160)
            DisplayMetrics.DENSITY_HIGH -> this //(240)

            else -> DisplayMetrics.DENSITY_XXXHIGH
                .also { Timber.e("Unhandled density: $this. Trying android_xxxhdpi") }

        }
    }
