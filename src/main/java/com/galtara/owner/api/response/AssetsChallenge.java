/*
 * Immutable holder for a single button string, set once through the constructor.
 */
package com.galtara.owner.api.response;

public class AssetsChallenge {

    public final String button;

    public AssetsChallenge(String button) {
        this.button = button;
    }
}
