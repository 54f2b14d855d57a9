// Stand-in for the Stripe Android SDK (not served here): only the members the app calls.
package com.stripe.android;

import android.content.Context;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import java.security.SecureRandom;

/** Makes card tokens on the device after checking the card; nothing is sent anywhere. */
public class Stripe {
    private static final SecureRandom RANDOM = new SecureRandom();

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: the key is blank");
        }
        if (publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: a secret key must not be used on a device");
        }
    }

    public Token createCardTokenSynchronous(Card card) {
        if (!card.validateNumber()) throw new IllegalArgumentException("Your card number is incorrect.");
        if (!card.validateExpiryDate()) throw new IllegalArgumentException("Your card's expiration date is invalid.");
        if (!card.validateCVC()) throw new IllegalArgumentException("Your card's security code is invalid.");
        // like Stripe's server, the token stands for the card: its brand, expiry and last four digits, then letters
        StringBuilder id = new StringBuilder(String.format("tok_%s_exp%02d%02d_%s_", card.getBrand().name().toLowerCase(),
                card.getExpMonth(), card.getExpYear() % 100, card.getLast4()));
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < 24; i++) id.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return new Token(id.toString());
    }
}
