/*
 * Turns the reply to a menu-config request into a call wait time and stores it in the call
 * repository. It falls back to one day when the status isn't 200, the body is null or the request
 * fails.
 */
package co.lorbemex.android

internal class CallWaitTimeCallback(private val owner: ChannelSelector) :
    ApiCallback<MenuConfig?> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<MenuConfig?>) {
        val menuConfig = response.body
        val duration = when {
            response.statusCode == 200 && menuConfig != null -> menuConfig.voiceCall
            else -> DEFAULT_WAIT_DURATION
        }
        saveWaitTime(duration)
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        saveWaitTime(DEFAULT_WAIT_DURATION)
    }

    private fun saveWaitTime(duration: Int) {
        // An absolute epoch-millisecond time, not a length. The wait is raised to at least 30
        // seconds, so a duration of 10 gives now plus 30000 ms, while saveInt still stores the raw
        // 10.
        val durationMillis = System.currentTimeMillis() + MIN_ROBO_CALL_DURATION.coerceAtLeast(
            duration) * 1000L

        with(owner.localRepository.callRepository) {
            saveInt(CALL_WAIT_TIME, duration)
            setExpectedConnectTime(durationMillis)

        }
    }

    companion object {
        // 1 day in seconds
        private const val DEFAULT_WAIT_DURATION = 24 * 60 * 60

        private const val MIN_ROBO_CALL_DURATION = 30

        private const val CALL_WAIT_TIME = "call_wait_time"
    }
}
