// Stand-in for the Stripe Android SDK (not served here): only the members the app calls.
package com.stripe.android.model;

/** Card networks, told apart by the leading digits of the number. */
public enum CardBrand {
    AmericanExpress, Discover, JCB, DinersClub, Visa, MasterCard, UnionPay, Unknown;

    static CardBrand fromNumber(String digits) {
        if (digits.isEmpty()) return Unknown;
        int p2 = prefix(digits, 2), p3 = prefix(digits, 3), p4 = prefix(digits, 4), p6 = prefix(digits, 6);
        if (digits.startsWith("4")) return Visa;
        if (p2 == 34 || p2 == 37) return AmericanExpress;
        if ((p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720)) return MasterCard;
        if (p4 == 6011 || (p3 >= 644 && p3 <= 649) || p2 == 65) return Discover;
        if (p4 >= 3528 && p4 <= 3589) return JCB;
        if ((p3 >= 300 && p3 <= 305) || p2 == 36 || p2 == 38 || p2 == 39) return DinersClub;
        if (p2 == 62 || (p6 >= 810000 && p6 <= 817199)) return UnionPay;
        return Unknown;
    }

    private static int prefix(String digits, int n) {
        return digits.length() < n ? -1 : Integer.parseInt(digits.substring(0, n));
    }

    boolean lengthFits(int length) {
        switch (this) {
            case AmericanExpress: return length == 15;
            case DinersClub: return length == 14 || length == 16;
            case Visa: return length == 13 || length == 16 || length == 19;
            case UnionPay: return length >= 16 && length <= 19;
            case Unknown: return false;
            default: return length == 16;
        }
    }

    int cvcLength() {
        return this == AmericanExpress ? 4 : 3;
    }
}
