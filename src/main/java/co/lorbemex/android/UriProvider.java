package co.lorbemex.android;

import android.net.Uri;

/**
 * Provides a URI.
 */
public interface UriProvider {

    /**
     * Provide URI.
     *
     * @return The URI.
     */
    Uri getUri();
}
