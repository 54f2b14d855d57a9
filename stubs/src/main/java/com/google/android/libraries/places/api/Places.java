// Stand-in for the Google Places SDK (not served here): only the members the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static volatile boolean initialized;

    private Places() {}

    /**
     * The key is ignored here; real Places needs a valid one.
     */
    public static void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("context");
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
