/*
 * Defers an availability check: when run, it asks the VoipAvailability to fetch its availability
 * and passes in a VoipAvailabilityCallback built from that same object and the wrapped runnable,
 * so nothing is fetched until run() is called.
 */
package co.lorbemex.android;

import co.lorbemex.android.clean.util.VoipAvailability;

public final class VoipAvailabilityTask implements Runnable {

    public final VoipAvailability voipAvailability;

    public final Runnable runnable;

    public VoipAvailabilityTask(VoipAvailability voipAvailability, Runnable runnable) {
        this.voipAvailability = voipAvailability;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        VoipAvailability voipAvailability = this.voipAvailability;
        Runnable runnable = this.runnable;
        voipAvailability.fetchAvailability(new VoipAvailabilityCallback(voipAvailability, runnable));
    }
}
