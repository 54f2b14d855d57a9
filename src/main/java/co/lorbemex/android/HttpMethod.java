/*
 * Maps each constant to an HTTP verb string in value. Patch's value is POST, not PATCH.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

public enum HttpMethod {
    Get("GET"),
    Post("POST"),
    Put("PUT"),
    Patch("POST"),
    Delete("DELETE");

    @NotNull
    public final String value;

    HttpMethod(String name) {
        this.value = name;
    }
}
