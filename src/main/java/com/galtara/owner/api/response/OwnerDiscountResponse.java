/*
 * Discount choices: each Option pairs a percentage with a day count; all fields are boxed and may
 * be null.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class OwnerDiscountResponse {
    public List<Option> options;
    public Boolean success;

    public static final class Option {
        public Integer discount_percentage;
        public Integer number_of_days;
    }
}
