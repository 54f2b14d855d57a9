/*
 * Plain record of a walk extension whose ten public fields are all set by one constructor and stay
 * writable afterward.
 */
package com.galtara.owner.api.response;

public class WalkExtensions {
    public float before_price;
    public String description;
    public float discount;
    public int id;
    /**
     * Active state is an int, not a boolean.
     */
    public int is_active;
    public String name;
    public float payout;
    public float price;
    public String tag;
    public int walk_type_id;

    /**
     * Argument order differs from field order; callers must follow this signature.
     */
    public WalkExtensions(int walk_type_id, String name, float price, float payout, int is_active, String tag, String description, float discount, float before_price, int id) {
        this.walk_type_id = walk_type_id;
        this.name = name;
        this.price = price;
        this.payout = payout;
        this.is_active = is_active;
        this.tag = tag;
        this.description = description;
        this.discount = discount;
        this.before_price = before_price;
        this.id = id;
    }
}
