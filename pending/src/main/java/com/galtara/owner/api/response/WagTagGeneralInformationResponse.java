package com.galtara.owner.api.response;

import c.p.a.q;
import lombok.Data;
import lombok.NonNull;

import java.util.ArrayList;
import java.util.List;

@Data
public class WagTagGeneralInformationResponse {
    @NonNull
    private transient Integer userId;
    @q(name = "success")
    private Boolean success;
    @q(name = "annual_subscription_prices")
    private List<AnnualSubscriptionPrice> annualSubscriptionPrices = new ArrayList();
    @q(name = "shipping_price")
    private Float shippingPrice;
    @q(name = "report_lost_dog_phone_number")
    private String reportLostDogPhoneNumber;

    @Data
    public static class AnnualSubscriptionPrice {
        @q(name = "wagtag_plan")
        private Integer wagtagPlan;
        @q(name = "price")
        private Float price;
    }
}
