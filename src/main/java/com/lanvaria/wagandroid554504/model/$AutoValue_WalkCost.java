/*
 * Immutable set of four float prices and a discount flag, with value-based equals, hashCode and
 * toString over those five fields; no argument is checked, so any float, including NaN or a
 * negative value, is stored as given.
 */
package com.lanvaria.wagandroid554504.model;

abstract class $AutoValue_WalkCost extends WalkCost {

    private final float price;
    private final float priceBeforeDiscount;
    private final boolean hasDiscountedPrice;
    private final float priceForReal;
    private final float priceForRealBeforeDiscount;

    public $AutoValue_WalkCost(
        float price,
        float priceBeforeDiscount,
        boolean hasDiscountedPrice,
        float priceForReal,
        float priceForRealBeforeDiscount) {
        this.price = price;
        this.priceBeforeDiscount = priceBeforeDiscount;
        this.hasDiscountedPrice = hasDiscountedPrice;
        this.priceForReal = priceForReal;
        this.priceForRealBeforeDiscount = priceForRealBeforeDiscount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any WalkCost, not only this class, can compare equal if its accessors return the same
        // values.
        if (o instanceof WalkCost) {
            WalkCost that = (WalkCost) o;
            // Each float is compared by Float.floatToIntBits rather than ==, so a NaN price equals
            // another NaN price and 0.0f is not equal to -0.0f; this keeps equals in line with
            // hashCode.
            return (Float.floatToIntBits(this.price) == Float.floatToIntBits(that.price()))
                    && (Float.floatToIntBits(this.priceBeforeDiscount) == Float.floatToIntBits(that.priceBeforeDiscount()))
                    && (this.hasDiscountedPrice == that.hasDiscountedPrice())
                    && (Float.floatToIntBits(this.priceForReal) == Float.floatToIntBits(that.priceForReal()))
                    && (Float.floatToIntBits(this.priceForRealBeforeDiscount) == Float.floatToIntBits(that.priceForRealBeforeDiscount()));
        }
        return false;
    }

    @Override
    public boolean hasDiscountedPrice() {
        return hasDiscountedPrice;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, per field, multiplies by 1000003 then XORs in the float bit pattern, or
        // 1231 or 1237 for the flag; int overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.price);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.priceBeforeDiscount);
        h$ *= 1000003;
        h$ ^= this.hasDiscountedPrice ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.priceForReal);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.priceForRealBeforeDiscount);
        return h$;
    }

    @Override
    public float price() {
        return price;
    }

    @Override
    public float priceBeforeDiscount() {
        return priceBeforeDiscount;
    }

    @Override
    public float priceForReal() {
      return priceForReal;
    }

    @Override
    public float priceForRealBeforeDiscount() {
        return priceForRealBeforeDiscount;
    }

    @Override
    public String toString() {
        // Floats print through string concatenation, so a price of 12.5f appears as price=12.5.
        return "WalkCost{"
                + "price=" + price + ", "
                + "priceBeforeDiscount=" + priceBeforeDiscount + ", "
                + "hasDiscountedPrice=" + hasDiscountedPrice + ", "
                + "priceForReal=" + priceForReal + ", "
                + "priceForRealBeforeDiscount=" + priceForRealBeforeDiscount
                + "}";
    }

}
