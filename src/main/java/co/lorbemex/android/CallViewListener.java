/*
 * Callbacks a call screen receives for connection, mute, zoom, warnings, timeout, errors, survey
 * and ending.
 */
package co.lorbemex.android;

public interface CallViewListener {
    void onTerminate();
    void onException(Exception exception);
    void onEnd();
    void onOpenSurvey();
    void onConnected();
    void onMute();
    void onZoom();
    void onTimeout();
    void onWarning();
}
