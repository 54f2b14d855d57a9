/*
 * Builds, when invoked, a drawer activity intent for the given screen, or returns null when no
 * screen was given.
 */
package com.lanvaria.wagandroid554504.deeplink

import android.content.Intent
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity

class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure(
    private val id: DrawerActivity.FragmentEnum?,
    private val mapper: UriToIntentMapper
) : Function0<Intent?> {
    override fun invoke(): Intent? {
        return id?.let { DrawerActivity.createIntent(
            mapper.context,
            it
        ) }
    }
}
