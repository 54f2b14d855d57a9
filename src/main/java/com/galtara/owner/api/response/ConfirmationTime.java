/*
 * Immutable named time value; the int time cannot be null.
 */
package com.galtara.owner.api.response;

public class ConfirmationTime {
    public final String name;
    public final int time;

    public ConfirmationTime(String name, int time) {
        this.name = name;
        this.time = time;
    }
}
