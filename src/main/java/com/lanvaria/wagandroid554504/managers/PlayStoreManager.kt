package com.lanvaria.wagandroid554504.managers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory

class PlayStoreManager {

    private val HTTPS_GOOGLE_PLAYSTORE: String = "https://play.google.com/store/apps/details?id="
    private val ANDROID_VENDING: String = "com.android.vending"

    private fun hasSeenInAppReviewIn30days(persistentDataManager: PersistentDataManager): Boolean {
        // 2,592,000,000 ms is 30 × 24 × 60 × 60 × 1000. A last request at or after that cutoff
        // counts as recent.
        return persistentDataManager.getLastInAppReviewRequest() >= System.currentTimeMillis() - 2592000000L // 30 days in milliseconds
    }


    /**
     * Navigates to the Play Store page of the app.
     *
     * This function constructs a URI to the app's Play Store page, using the app's package name,
     * and then launches an intent to view that URI in the Play Store app.
     *
     * Note: The package name of the app is fetched dynamically, ensuring that this function will
     * always link to the correct app, even if the app's package name changes.
     */
    fun navigateToPlayStore(context: Context) {
        // Get the application ID from the given context.
        val packageName = context.packageName
        // trim off the staging suffix if it exists
        val productionPackageName =
            if (packageName.contains(".staging")) packageName.replace(".staging", "") else packageName
        // Construct the Play Store deep link URL using the queried application ID.
        // Create an intent to view the Play Store page of the app.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$HTTPS_GOOGLE_PLAYSTORE$productionPackageName")
        ).apply {
            // Set the package of the intent to the Play Store app so it opens in that app.
            setPackage(ANDROID_VENDING)
        }
        // Because the intent is pinned to the Play Store package, this throws
        // ActivityNotFoundException on devices without that app, and nothing is opened there.
        try {
            ContextCompat.startActivity(
                context,
                intent, null
            )
        } catch (e: ActivityNotFoundException) {
            // No Play Store app is installed on this device.
        }
    }

    fun requestForAppReview(activity: Activity, context: Context, persistentDataManager: PersistentDataManager, alwaysShowInApp: Boolean) {
        // A review within the last 30 days goes straight to the Play Store page instead of the
        // in-app flow, unless alwaysShowInApp is set.
        if (hasSeenInAppReviewIn30days(persistentDataManager) && !alwaysShowInApp) {
            navigateToPlayStore(context)
            return
        }
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val
                        reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The timestamp is saved whenever the flow completes. The Play Core API does not
                // report whether a review was actually left.
                flow.addOnCompleteListener { _ ->
                    persistentDataManager.setLastInAppReviewRequest()
                }
            } else {
                // When getting ReviewInfo fails, the Play Store fallback runs only if
                // alwaysShowInApp is false; otherwise nothing is shown.
                if (!alwaysShowInApp)
                {
                    navigateToPlayStore(context)
                }
                // There was some problem, continue regardless of the result.
            }
        }

    }

}
