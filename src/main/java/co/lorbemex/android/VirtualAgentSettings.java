/*
 * Holds the "allow_skip_virtual_agent" flag, which is false unless the data sets it.
 */
package co.lorbemex.android;

public final class VirtualAgentSettings {

    @SerializedKey("allow_skip_virtual_agent")
    private boolean allowSkipVirtualAgent;

    public final boolean isAllowSkipVirtualAgent() {
        return allowSkipVirtualAgent;
    }
}
