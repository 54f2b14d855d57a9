// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

/** Users are never updated in the in-process chat, so no update reason exists yet. */
public final class User {
    public enum UpdateReason {}

    private User() {
    }
}
