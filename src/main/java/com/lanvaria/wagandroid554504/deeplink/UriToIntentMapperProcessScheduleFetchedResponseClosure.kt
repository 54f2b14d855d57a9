/*
 * Supplies the fixed log message for a null schedule response.
 */
package com.lanvaria.wagandroid554504.deeplink

internal object UriToIntentMapperProcessScheduleFetchedResponseClosure : () -> String {
    override fun invoke() = "dogScheduleResponse == null"
}
