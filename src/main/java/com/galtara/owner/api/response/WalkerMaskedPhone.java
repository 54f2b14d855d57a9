/*
 * Immutable holder for one contact string.
 */
package com.galtara.owner.api.response;

public class WalkerMaskedPhone {
    public final String contact;

    public WalkerMaskedPhone(String contact) {
        this.contact = contact;
    }

}
