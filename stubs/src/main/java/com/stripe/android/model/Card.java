// Stand-in for the Stripe Android SDK (not served here): only the members the app calls.
package com.stripe.android.model;

import java.util.Calendar;

/** Card details, checked locally: Luhn and length for the number, a future expiry, CVC length. */
public final class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;
    private final CardBrand brand;
    private final String last4;

    private Card(Builder b) {
        number = b.number;
        expMonth = b.expMonth;
        expYear = b.expYear;
        cvc = b.cvc;
        String digits = digits(number);
        brand = b.brand != null ? b.brand : CardBrand.fromNumber(digits);
        last4 = b.last4 != null ? b.last4 : digits.length() >= 4 ? digits.substring(digits.length() - 4) : null;
    }

    public static Card create(String number, Integer expMonth, Integer expYear, String cvc) {
        return new Builder(number, expMonth, expYear, cvc).build();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[\\s-]", "");
    }

    public String getNumber() { return number; }

    public String getCvc() { return cvc; }

    public Integer getExpMonth() { return expMonth; }

    public Integer getExpYear() { return expYear; }

    public CardBrand getBrand() { return brand; }

    public String getLast4() { return last4; }

    public boolean validateNumber() {
        String d = digits(number);
        if (!d.matches("[0-9]+") || !CardBrand.fromNumber(d).lengthFits(d.length())) return false;
        int sum = 0;
        for (int i = d.length() - 1, k = 0; i >= 0; i--, k++) {
            int v = d.charAt(i) - '0';
            if (k % 2 == 1) v = v * 2 > 9 ? v * 2 - 9 : v * 2;
            sum += v;
        }
        return sum % 10 == 0;
    }

    /** A two-digit year counts in the current century; the card is good to the end of its month. */
    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12 || expYear < 0) return false;
        Calendar now = Calendar.getInstance();
        int year = expYear < 100 ? now.get(Calendar.YEAR) / 100 * 100 + expYear : expYear;
        int nowYear = now.get(Calendar.YEAR), nowMonth = now.get(Calendar.MONTH) + 1;
        return year > nowYear || (year == nowYear && expMonth >= nowMonth);
    }

    public boolean validateCVC() {
        String c = cvc == null ? "" : cvc.trim();
        return c.matches("[0-9]+") && (brand == CardBrand.Unknown
                ? c.length() == 3 || c.length() == 4 : c.length() == brand.cvcLength());
    }

    public static final class Builder {
        private final String number;
        private final Integer expMonth;
        private final Integer expYear;
        private final String cvc;
        private CardBrand brand;
        private String last4;

        public Builder(String number, Integer expMonth, Integer expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }

        public Builder brand(CardBrand brand) {
            this.brand = brand;
            return this;
        }

        public Builder last4(String last4) {
            this.last4 = last4;
            return this;
        }

        public Card build() {
            return new Card(this);
        }
    }
}
