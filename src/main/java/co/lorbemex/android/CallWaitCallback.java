/*
 * Stores the menu's voice call wait time, and the expected connect timestamp derived from it, in
 * the owner's call repository.
 */
package co.lorbemex.android;

/**
 * Stores the call waiting time received with the menu response.
 */

public final class CallWaitCallback implements ApiCallback<MenuConfig> {

    public final ChannelPresenter owner;

    public CallWaitCallback(ChannelPresenter channelPresenter) {
        owner = channelPresenter;
    }

    @Override
    public void onResponse(HttpRequest request, ApiResponse<MenuConfig> response) {
        // The fallback is 86400 seconds (one day), and it is also used on failure.
        int waitTime = 86400;

        final MenuConfig config = response.getBody();
        if (response.getStatusCode() == 200 && config != null) {
            waitTime = config.getVoiceCall();
        }

        setWaitTime(waitTime);
    }

    @Override
    public void onFailure(HttpRequest request, Throwable cause) {
        setWaitTime(86400);
    }

    public final void setWaitTime(int seconds) {
        // The timestamp waits at least 30 seconds, but the raw value is saved: seconds 10 stores
        // 10 and sets an expected time 30000 ms ahead.
        long time = System.currentTimeMillis() + (1000L * Math.max(30, seconds));

        owner.localRepository.getCallRepository().saveInt("call_wait_time", seconds);
        owner.localRepository.getCallRepository().setExpectedConnectTime(time);
    }
}
