package com.galtara.commons.util

import android.content.res.Resources
import android.util.DisplayMetrics
import timber.log.Timber

val deviceDensityDpi get() = Resources.getSystem().displayMetrics.densityDpi
    .run {
        // Maps raw device densities onto one of the standard buckets; low, medium and high pass
        // through unchanged.
        when (this) {
            //640
            213, //android.util.DisplayMetrics#DENSITY_TV
            560,
            640 -> DisplayMetrics.DENSITY_XXXHIGH //(640)

            //480
            340,
            360,
            400,
            420, //android.util.DisplayMetrics#DENSITY_420
            440,
            480 -> DisplayMetrics.DENSITY_XXHIGH //(480)

            //320
            260, //android.util.DisplayMetrics#DENSITY_260
            280, //android.util.DisplayMetrics#DENSITY_280
            300, //android.util.DisplayMetrics#DENSITY_300
            320 -> DisplayMetrics.DENSITY_XHIGH

            //unchanged
            DisplayMetrics.DENSITY_LOW, //(120)
            DisplayMetrics.DENSITY_MEDIUM, //(160)
            DisplayMetrics.DENSITY_HIGH -> this //(240)

            else -> DisplayMetrics.DENSITY_XXXHIGH
                .also { Timber.e("Unhandled density: $this. Trying android_xxxhdpi") }

        }
    }
