/*
 * Holds one final list of Stops, stored as the reference passed in.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class Slider {
    public final List<Stops> stops;

    public Slider(List<Stops> stops) {
        this.stops = stops;
    }
}
