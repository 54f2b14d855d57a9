/*
 * Turns an optional drawer screen into an intent when invoked: a null screen yields null, and any
 * other screen yields an intent built with the mapper's context.
 */
package com.lanvaria.wagandroid554504.deeplink

import android.content.Intent
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity

class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure6(
    private val id: DrawerActivity.FragmentEnum?,
    private val mapper: UriToIntentMapper
) : Function0<Intent?> {
    override fun invoke(): Intent? =
        id?.let { DrawerActivity.createIntent(
            mapper.context,
            it
        ) }
}
