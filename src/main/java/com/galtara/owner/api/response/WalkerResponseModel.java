/*
 * Immutable wrapper around a single Walker reference.
 */
package com.galtara.owner.api.response;

public class WalkerResponseModel {

    public WalkerResponseModel(Walker walker) {
        this.walker = walker;
    }

    public final Walker walker;
}
