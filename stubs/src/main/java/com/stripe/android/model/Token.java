// Stand-in for the Stripe Android SDK (not served here): only the members the app calls.
package com.stripe.android.model;

/** A card token made on this device; it stands for a card and charges nothing. */
public final class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
