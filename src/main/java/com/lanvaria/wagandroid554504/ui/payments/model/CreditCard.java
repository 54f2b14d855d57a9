/*
 * Wraps a Stripe Card with the app's own card id, default flag, tokenization method and a
 * formatted month/year expiry string, and passes it between Android components as a Parcelable. A
 * card is built either in full, from number, expiry and CVC, so the Stripe validators can check
 * it, or abbreviated, from only the brand and last four digits of a stored card. The abbreviated
 * flag decides which fields writeToParcel writes and which the Parcel constructor reads back, so
 * the two must keep the same order.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.stripe.android.model.Card;
import com.stripe.android.model.CardBrand;

public class CreditCard implements Parcelable {

    private static final char DATE_SEPARATOR = '/';

    /**
     * Lets Android rebuild cards from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel source) {
            return new CreditCard(source);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    /**
     * Holds the expiry month and year in both modes; for abbreviated cards its number and CVC are
     * empty strings.
     */
    private final Card card;
    private String id;
    private String expirationDate;
    private boolean isDefault;
    private final boolean isAbbreviated;
    @Nullable private String tokenizationMethod;

    public CreditCard(String number, int expMonth, int expYear, String cvcString, String tokenizationMethod,
                      boolean isDefault) {
        card = Card.create(number, expMonth, expYear, cvcString);
        expirationDate = formatExpirationDate(expMonth, expYear);
        this.isDefault = isDefault;
        this.tokenizationMethod = tokenizationMethod;
        isAbbreviated = false;
    }

    /**
     * Only brand, last four and expiry are available from the wrapped card built here, because
     * number and CVC are passed as empty strings.
     */
    public CreditCard(String id, CardBrand brand, String lastFour, int expMonth, int expYear,
                      String tokenizationMethod, boolean isDefault) {
        this.id = id;
        card = new Card.Builder("", expMonth, expYear, "")
                .brand(brand)
                .last4(lastFour).build();
        expirationDate = formatExpirationDate(expMonth, expYear);
        this.isDefault = isDefault;
        this.tokenizationMethod = tokenizationMethod;
        isAbbreviated = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, abbreviated flag, month,
     * year, default flag, then brand and last four or number and CVC, then tokenization method.
     * The expiry string is rebuilt from month and year, so a value given to setExpirationDate does
     * not survive a Parcel round trip.
     */
    public CreditCard(Parcel in) {
        id = in.readString();
        isAbbreviated = in.readByte() != 0;
        int expMonth = in.readInt();
        int expYear = in.readInt();
        isDefault = in.readByte() != 0;
        if (isAbbreviated) {
            CardBrand brand = (CardBrand) in.readSerializable();
            String lastFour = in.readString();
            card = new Card.Builder("", expMonth, expYear, "")
                    .brand(brand).last4(lastFour).build();
        } else {
            String number = in.readString();
            String cvcString = in.readString();
            card = Card.create(number, expMonth, expYear, cvcString);
        }
        expirationDate = formatExpirationDate(expMonth, expYear);
        tokenizationMethod = in.readString();
    }

    /**
     * Pads single-digit months with a leading zero and appends the year unchanged: month 3 and
     * year 25 give "03/25", while month 11 and year 2027 give "11/2027".
     */
    private static String formatExpirationDate(int expMonth, int expYear) {
        StringBuilder builder = new StringBuilder(5);
        if (expMonth < 10) {
            builder.append('0');
        }
        builder.append(expMonth).append(DATE_SEPARATOR).append(expYear);
        return builder.toString();
    }

    public Card asStripeCard() {
        return card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CardBrand getBrand() {
        return card.getBrand();
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public String getLastFour() {
        return card.getLast4();
    }

    @Nullable
    public String getTokenizationMethod() {
        return tokenizationMethod;
    }

    public boolean hasValidCvv() {
        return card.validateCVC();
    }

    public boolean hasValidExpirationDate() {
        return card.validateExpiryDate();
    }

    public boolean hasValidNumber() {
        return card.validateNumber();
    }

    /**
     * A credit card is <b>android pay</b> if it was tokenized using the android pay method.
     *
     * @return Whether or not the current card is an android pay card.
     */
    public boolean isAndroidPay() {
        // The constant comes first, so a null tokenization method yields false instead of
        // throwing.
        return "android_pay".equalsIgnoreCase(tokenizationMethod);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (isAbbreviated ? 1 : 0));
        // A missing month or year is written as 0, so when both are missing the rebuilt expiry
        // string reads "00/0".
        dest.writeInt(card.getExpMonth() != null ? card.getExpMonth() : 0);
        dest.writeInt(card.getExpYear() != null ? card.getExpYear() : 0);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        if (isAbbreviated) {
            dest.writeSerializable(getBrand());
            dest.writeString(getLastFour());
        } else {
            dest.writeString(card.getNumber());
            dest.writeString(card.getCvc());
        }
        dest.writeString(tokenizationMethod);
    }
}
