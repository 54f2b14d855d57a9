/*
 * Moshi-parsed tag details: per-plan yearly prices, a shipping price and a lost-dog report phone
 * number, with Lombok accessors.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;
import lombok.Data;
import lombok.NonNull;

import java.util.ArrayList;
import java.util.List;

@Data
public class WagTagGeneralInformationResponse {
    @NonNull
    private transient Integer userId;
    @Json(name = "success")
    private Boolean success;
    @Json(name = "annual_subscription_prices")
    private List<AnnualSubscriptionPrice> annualSubscriptionPrices = new ArrayList();
    @Json(name = "shipping_price")
    private Float shippingPrice;
    @Json(name = "report_lost_dog_phone_number")
    private String reportLostDogPhoneNumber;

    @Data
    public static class AnnualSubscriptionPrice {
        @Json(name = "wagtag_plan")
        private Integer wagtagPlan;
        @Json(name = "price")
        private Float price;
    }
}
