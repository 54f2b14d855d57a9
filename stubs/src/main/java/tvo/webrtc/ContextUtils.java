// Stand-in for the WebRTC library bundled with Twilio Voice (not served here): only the members the app calls.
package tvo.webrtc;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The running application, or null before it has started. */
    public static Context getApplicationContext() {
        try {
            // WebRTC returns the context passed to initialize; this stub asks ActivityThread
            // instead.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
