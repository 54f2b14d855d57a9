/*
 * The two outcomes of responding to a call: accepted or declined.
 */
package co.lorbemex.android;

public enum CallResponse {
    CallAccepted,
    CallDeclined
}
