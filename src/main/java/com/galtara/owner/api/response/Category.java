/*
 * Immutable pair of an id and a description; the id is boxed and may be null.
 */
package com.galtara.owner.api.response;

public class Category {
    public final Integer id;
    public final String description;

    public Category(Integer id, String description) {
        this.id = id;
        this.description = description;
    }
}
