// Stand-in for Google Maps (play-services-maps, not served here): only the members the app calls.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context appContext;

    private MapsInitializer() {}

    /** Returns 0 (success): the maps here are drawn by nothing outside this app. */
    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("context");
        appContext = context.getApplicationContext();
        return 0;
    }
}
