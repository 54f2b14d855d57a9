// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

public final class Participant {
    /** Participants are only ever added here, so nothing updates one. */
    public enum UpdateReason {}

    final String sid;
    private final String identity;

    Participant(String sid, String identity) {
        this.sid = sid;
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
