/*
 * Immutable holder for a single text string, set once through the constructor.
 */
package com.galtara.owner.api.response;

public class ContentChallenge {

    public final String text;

    public ContentChallenge(String text) {
        this.text = text;
    }
}
