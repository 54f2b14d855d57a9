/*
 * Turns a menu config response into an expected call wait time and stores it in call preferences.
 * A successful response with a body supplies the voice call wait in seconds. A non-200 status, an
 * empty body or a failed request falls back to 86400 seconds.
 */
package co.lorbemex.android

internal class CallWaitTimeCallback2 constructor(private val preferences: CallPrefsStore) :
    ApiCallback<MenuConfig> {

    override fun onResponse(op: HttpRequest, response: ApiResponse<MenuConfig>) {
        val statusCode = response.statusCode
        val body = response.body

        storeCallWaitTime(
            if (statusCode == 200 && body != null) {
                body.voiceCall
            } else {
                // One day in seconds
                86400
            }
        )
    }

    override fun onFailure(op: HttpRequest, throwable: Throwable) {
        storeCallWaitTime(86400)
    }

    private fun storeCallWaitTime(callTime: Int) {
        // The connect time uses at least 30 seconds. A wait of 10 gives now plus 30000 ms, and 120
        // gives now plus 120000 ms.
        val estimatedCallTime = System.currentTimeMillis() +
                maxOf(MAX_VALUE, callTime) * 1000L

        // The raw wait is saved without the 30-second floor, so the two stored values can
        // disagree.
        preferences.saveInt("call_wait_time", callTime)
        preferences.setExpectedConnectTime(estimatedCallTime)
    }

    companion object {
        private const val MAX_VALUE = 30
    }
}
