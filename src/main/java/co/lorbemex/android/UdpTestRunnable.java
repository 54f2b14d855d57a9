/*
 * When run, asks VoipAvailability to evaluate the UDP connectivity test script and passes the
 * callback along. The script reports the test's type, value and error back through a JavaScript
 * bridge method.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.util.VoipAvailability;

public final class UdpTestRunnable implements Runnable {

    public final VoipAvailability availability;
    public final Runnable callback;

    public UdpTestRunnable(VoipAvailability availability, Runnable callback) {
        this.availability = availability;
        this.callback = callback;
    }

    @Override
    public final void run() {
        VoipAvailability.evaluateScript(availability, "window.test.udp.run(function (result) { window.ujetAndroid.onUdpConnectivityTested(result.type, result.value, result.error);});", callback);
    }
}
