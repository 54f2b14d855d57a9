/*
 * Holds a promo code reply: a success flag, a title and a message, and a balance kept as a double,
 * all set once by the constructor.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;

public class PromoCodeResponse {

    public final String success_title;
    /**
     * A double, so amounts carry binary floating-point rounding.
     */
    public final double balance;
    public final String success_message;
    public final boolean success;

    public PromoCodeResponse(@NonNull String success_title,
                             @NonNull double balance,
                             @NonNull String success_message,
                             boolean success) {
        this.success_title = success_title;
        this.balance = balance;
        this.success_message = success_message;
        this.success = success;
    }

}
