/*
 * Price breakdown: the constructor fixes total, lines, extra-day flag and text, and per-day price
 * as given.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class OvernightPriceResponse {
    public final String total;
    public final List<SittingPriceLines> lines;
    public final boolean extra_day_charged;
    public final String extra_day_text;
    public final String price_per_day;
    /**
     * Neither this field nor success is set by the constructor, so they read null and false until
     * assigned.
     */
    public String additional_price_per_dog_per_day;
    public boolean success;

    public OvernightPriceResponse(
            String total,
            List<SittingPriceLines> lines,
            boolean extra_day_charged,
            String extra_day_text,
            String price_per_day) {
        this.total = total;
        this.lines = lines;
        this.extra_day_charged = extra_day_charged;
        this.extra_day_text = extra_day_text;
        this.price_per_day = price_per_day;
    }
}
