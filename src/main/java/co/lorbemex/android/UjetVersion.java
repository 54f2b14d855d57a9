/*
 * Holds the SDK build version as a compile-time string constant.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class UjetVersion {
    @SuppressWarnings("SpellCheckingInspection")
    @NonNull
    public static final String BUILD = "0.50.0";
}
