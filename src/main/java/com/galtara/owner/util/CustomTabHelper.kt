/*
 * Opens a web page in a Custom Tab pinned to one browser package, or in WebViewActivity when no
 * package qualifies. openWebPageWithLink builds the styled intent and asks getPackageNameToUse,
 * which lists the apps able to view the URL and keeps those that also expose the Custom Tabs
 * service. It then picks one of them by a fixed order of preference and stores the pick in the
 * companion, so every instance shares it.
 */
package com.galtara.owner.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity
import com.galtara.commons.R
import timber.log.Timber

class CustomTabHelper {
    companion object {
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * Cached pick shared by all instances. Once it is non-null it is returned for every later
         * URL without querying again. A null result leaves it null, so the next call queries
         * again.
         */
        var packageNameToUse: String? = null

        @JvmStatic
        fun openWebPageWithLink(context: Context, title: String, pageURL: String) {
            val builder = CustomTabsIntent.Builder()
            val params = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.wag_purple_dark))
                .build()
            builder.setDefaultColorSchemeParams(params)

            builder.setStartAnimations(context, R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            builder.setExitAnimations(context, R.anim.slide_in_from_left, R.anim.slide_out_to_right)

            val customTabsIntent = builder.build()

            val util = CustomTabHelper()
            val packageName = util.getPackageNameToUse(context, pageURL)

            // Null means no installed viewer offers Custom Tabs for this URL, so the page opens in
            // the in-app WebViewActivity with the given title.
            if (packageName != null) {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(context, Uri.parse(pageURL))
            } else {
                val intent = WebViewActivity.createIntent(context, pageURL, title)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Returns true at the first resolved activity whose filter declares both a data authority and
     * a data path and that has activityInfo. An empty list, no such match, or a RuntimeException
     * from the package manager gives false.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val list = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (list.size == 0) {
                return false
            }
            for (resolveInfo in list) {
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue
                }
                if (resolveInfo.activityInfo == null) {
                    continue
                }
                return true
            }
        } catch (e: RuntimeException) {
            Timber.e(e)
        }

        return false
    }

    fun getPackageNameToUse(context: Context, url: String): String? {
        if (packageNameToUse != null)
            return packageNameToUse

        val pm = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<String>()
        // Each viewer is kept only if the Custom Tabs service resolves when the service intent is
        // limited to that viewer's package.
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.`package` = info.activityInfo.packageName
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // No candidates gives null and a single candidate wins. Otherwise the default viewer wins
        // if it is a candidate and no host-and-path specific handler exists; failing that, STABLE,
        // BETA, DEV and LOCAL are tried in that order. Example: with candidates A and
        // STABLE_PACKAGE and default A, the pick is A, or STABLE_PACKAGE if a specialized handler
        // exists.
        if (packagesSupportingCustomTabs.isEmpty()) {
            packageNameToUse = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            packageNameToUse = packagesSupportingCustomTabs[0]
        } else if (!defaultViewHandlerPackageName.isNullOrEmpty()
            && !hasSpecializedHandlerIntents(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            packageNameToUse = defaultViewHandlerPackageName
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            packageNameToUse = STABLE_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
            packageNameToUse = BETA_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
            packageNameToUse = DEV_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            packageNameToUse = LOCAL_PACKAGE
        }
        // With several candidates where none is the default or a listed constant, no branch
        // assigns, so null is returned and the caller falls back to the WebView.
        return packageNameToUse
    }
}
