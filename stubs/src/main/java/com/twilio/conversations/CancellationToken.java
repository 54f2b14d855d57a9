// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
