package com.galtara.payments.util;

import androidx.annotation.DrawableRes;
import com.galtara.payments.R;
import com.stripe.android.model.CardBrand;

/** Maps the card brand names of the API to Stripe brands and their icons. */
public final class CardUtils {
    private CardUtils() {
    }

    /**
     * Spaces, underscores and hyphens are dropped and case is ignored, so "American Express",
     * "american_express" and "AMEX" all match. Null or an unknown name gives Unknown.
     */
    public static CardBrand getCardBrad(String brand) {
        if (brand == null) return CardBrand.Unknown;
        // Locale.US keeps lowercasing fixed; in a Turkish locale "I" would not become "i".
        switch (brand.replaceAll("[\\s_-]", "").toLowerCase(java.util.Locale.US)) {
            case "visa": return CardBrand.Visa;
            case "amex":
            case "americanexpress": return CardBrand.AmericanExpress;
            case "mastercard": return CardBrand.MasterCard;
            case "discover": return CardBrand.Discover;
            case "jcb": return CardBrand.JCB;
            case "diners":
            case "dinersclub": return CardBrand.DinersClub;
            case "unionpay": return CardBrand.UnionPay;
            default: return CardBrand.Unknown;
        }
    }

    @DrawableRes
    public static int getDrawableForCardType(CardBrand brand) {
        // JCB, DinersClub, UnionPay, Unknown and null all get the generic icon.
        if (brand == null) return R.drawable.ic_payments_card_generic;
        switch (brand) {
            case Visa: return R.drawable.ic_payments_card_visa;
            case AmericanExpress: return R.drawable.ic_payments_card_amex;
            case MasterCard: return R.drawable.ic_payments_card_mastercard;
            case Discover: return R.drawable.ic_payments_card_discover;
            default: return R.drawable.ic_payments_card_generic;
        }
    }
}
