/*
 * Builds "navigateToSchedule: " followed by the uri's string form, only when invoked.
 */
package com.lanvaria.wagandroid554504.deeplink

import android.net.Uri

class UriToIntentMapperMapAppLinkClosure4x1(val uri: Uri
): Function0<String> {
    override fun invoke(): String {
        return "navigateToSchedule: $uri"
    }
}
