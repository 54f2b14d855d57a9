/*
 * Pairs the walker of an in-progress walk with its walk id, both fixed at construction.
 */
package com.galtara.owner.api.response;

public class OwnerWalkInProgressResponse {
    public final Walker walker;
    public final String walk_id;

    public OwnerWalkInProgressResponse(Walker walker, String walk_id) {
        this.walker = walker;
        this.walk_id = walk_id;
    }

    @Override
    public String toString() {
        // Quotes walk_id and renders walker through its own toString.
        return "OwnerWalkInProgressResponse{" +
                "walker=" + walker +
                ", walk_id='" + walk_id + '\'' +
                '}';
    }
}
