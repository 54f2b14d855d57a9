// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

/** Receipts come only from SMS/WhatsApp delivery, which this in-process chat has none of. */
public final class DetailedDeliveryReceipt {
    private DetailedDeliveryReceipt() {
    }
}
