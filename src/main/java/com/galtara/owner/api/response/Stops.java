/*
 * Immutable holder pairing an int value with its full text, an abbreviation and a float position,
 * all set once in the constructor.
 */
package com.galtara.owner.api.response;

public class Stops {
    public final int value;
    public final String text;
    public final String abbreviation;
    public final float position;

    public Stops(int value, String text, String abbreviation, float position) {
        this.value = value;
        this.text = text;
        this.abbreviation = abbreviation;
        this.position = position;
    }
}
