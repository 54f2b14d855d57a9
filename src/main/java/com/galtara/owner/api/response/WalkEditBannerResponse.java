/*
 * Data for the walk-edit banner: its text, whether to show it now or after a delay in seconds, a
 * cancel fee as a double, and a warning about that fee. All fields are final and are set once by
 * the constructor.
 */
package com.galtara.owner.api.response;

public class WalkEditBannerResponse {
    public final String banner_text;
    public final boolean should_show_banner_now;
    public final int seconds_until_banner_should_show;
    public final double cancel_fee;
    public final String cancel_warning_text;

    public WalkEditBannerResponse(String banner_text, boolean should_show_banner_now, int seconds_until_banner_should_show, double cancel_fee, String cancel_warning_text) {
        this.banner_text = banner_text;
        this.should_show_banner_now = should_show_banner_now;
        this.seconds_until_banner_should_show = seconds_until_banner_should_show;
        this.cancel_fee = cancel_fee;
        this.cancel_warning_text = cancel_warning_text;
    }
}
