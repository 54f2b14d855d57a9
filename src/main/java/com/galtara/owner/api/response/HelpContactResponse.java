/*
 * Immutable pair of help phone numbers, one for SMS and one for voice, set once through the
 * constructor.
 */
package com.galtara.owner.api.response;

public class HelpContactResponse {
    public final String help_number_sms;
    public final String help_number_voice;

    public HelpContactResponse(String help_number_sms, String help_number_voice) {
        this.help_number_sms = help_number_sms;
        this.help_number_voice = help_number_voice;
    }
}
