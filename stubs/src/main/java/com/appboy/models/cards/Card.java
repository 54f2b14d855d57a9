// Stand-in for the old Appboy SDK (not served here): only the members the app calls.
package com.appboy.models.cards;

public class Card {
    private boolean impressionLogged;

    /** Marks the card as seen; returns false when it had already been. */
    public synchronized boolean logImpression() {
        if (impressionLogged) return false;
        impressionLogged = true;
        return true;
    }
}
