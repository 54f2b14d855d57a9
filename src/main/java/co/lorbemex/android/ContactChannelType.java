/*
 * Lists five contact channel kinds, with NONE for no channel.
 */
package co.lorbemex.android;

public enum ContactChannelType {
    EMAIL, PHONE, VOICEMAIL, SCHEDULED_CALL, NONE
}
