/*
 * Pairs the list of chosen walkers with the display_format string returned alongside them.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class ChosenWalkersResponse {

    public final List<Walker> walkers;
    public final String display_format;

    public ChosenWalkersResponse(List<Walker> walkers, String display_format) {
        this.walkers = walkers;
        this.display_format = display_format;
    }
}
