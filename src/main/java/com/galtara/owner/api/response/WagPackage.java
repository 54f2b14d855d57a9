/*
 * Immutable credit package with a count, a cost and timestamps; calculateSavings derives a
 * percentage discount from credits and cost.
 */
package com.galtara.owner.api.response;

public class WagPackage {

    public final String id;
    public final int credits;
    public final float cost;
    public final String is_promoted;
    public final String created_at;
    public final String updated_at;
    public final String refill_bonus;

    public WagPackage(String id, int credits, float cost, String is_promoted, String created_at, String updated_at, String refill_bonus) {
        this.id = id;
        this.credits = credits;
        this.cost = cost;
        this.is_promoted = is_promoted;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.refill_bonus = refill_bonus;
    }

    /**
     * Computes (credits - cost) / credits * 100 in double, then truncates toward zero; for example
     * 10 credits at cost 8.5 gives 1.5 / 10 * 100 = 15. A cost above credits yields a negative
     * value.
     */
    public int calculateSavings() {
        return (int)((double)(credits - cost) / (double)credits * 100d);
    }
}
