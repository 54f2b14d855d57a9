/*
 * Immutable response holder carrying a single click string, set once through the constructor.
 */
package com.galtara.owner.api.response;

public class ActionsChallenge {

    public final String click;

    public ActionsChallenge(String click) {
        this.click = click;
    }
}
