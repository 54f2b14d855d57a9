/*
 * Runnable that asks a VoipAvailability to evaluate a JavaScript snippet running
 * window.test.bandwidth.run, whose callback reports the result's type, value and error to
 * window.ujetAndroid.onBandwidthTested; onFinished is handed to evaluateScript unchanged.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.util.VoipAvailability;

public final class BandwidthTestRunnable implements Runnable {
    public final Runnable onFinished;
    public final VoipAvailability availability;

    public BandwidthTestRunnable(VoipAvailability voipAvailability, Runnable runner) {
        availability = voipAvailability;
        onFinished = runner;
    }

    @Override
    public final void run() {
        VoipAvailability.evaluateScript(
                availability,
                "window.test.bandwidth.run(function (result) {"
                        + " window.ujetAndroid.onBandwidthTested(result.type, result.value, result.error);"
                        + "});",
                onFinished);
    }
}
