/*
 * Immutable description of a walk type whose fields may all be null.
 */
package com.galtara.owner.api.response;

public class WalkType {

    /**
     * The parameters start with length and then walk_type_id, the reverse of the field order, so
     * the two Integers are easy to swap by mistake.
     */
    public WalkType(Integer length, Integer walk_type_id, String name, String category) {
        this.walk_type_id = walk_type_id;
        this.length = length;
        this.name = name;
        this.category = category;
    }

    public final Integer walk_type_id;
    public final Integer length;
    public final String name;
    public final String category;
}
