/*
 * Builds the log message for a cohort with no match, quoting that cohort.
 */
package com.lanvaria.wagandroid554504.deeplink

internal class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure7x2(private val cohort: String) : () -> String {
    override fun invoke() = "No cohort matches '" + cohort + "' so does nothing"
}
