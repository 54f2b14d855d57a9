/*
 * Immutable pair of share link strings, wheel and send_to_friend_popup, each set once by the
 * constructor.
 */
package com.galtara.owner.api.response;

public class WeekOfWalksShareLinks {
    public final String wheel;
    public final String send_to_friend_popup;

    public WeekOfWalksShareLinks(String wheel, String send_to_friend_popup) {
        this.wheel = wheel;
        this.send_to_friend_popup = send_to_friend_popup;
    }
}
