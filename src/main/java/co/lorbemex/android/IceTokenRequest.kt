package co.lorbemex.android

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory

/** Body asking for ICE tokens for the call providers of the given entry points. */
internal class IceTokenRequest(entryPoints: List<CallTransportFactory>) {
    /**
     * One entry per entry point, in order; duplicates are kept.
     */
    @SerializedKey("provider_types")
    val providerTypes: List<String> = entryPoints.map { it.transportType }
}
