/*
 * Lists three lock kinds: biometrics, keyguard, or none.
 */
package co.lorbemex.android;

public enum LockType {
    BIOMETRICS,
    KEYGUARD,
    NONE
}
