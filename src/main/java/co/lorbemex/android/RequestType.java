/*
 * Kinds of agent requests, each bound to a path string. fromPath maps a path back to its constant.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum RequestType {
    PHOTO("request_photos"),
    PHOTO_PREVIEW("request_photos_preview"),
    SCREENSHOT_PREVIEW("request_screenshots_preview"),
    SCREENSHOT("request_screenshots"),
    TEXT("request_text"),
    VIDEO("request_videos"),
    VIDEO_PREVIEW("request_videos_preview"),
    VERIFY("request_verification"),
    COBROWSE("request_cobrowse");

    @NonNull
    public final String path;

    RequestType(@NonNull String path) {
        this.path = path;
    }

    /**
     * Linear scan over all constants. fromPath("request_text") returns TEXT, while an unknown or
     * null path returns null, since equals(null) is false.
     */
    @Nullable
    public static RequestType fromPath(String path) {
        for (RequestType type : RequestType.values()) {
            if (type.path.equals(path)) {
                return type;
            }
        }

        return null;
    }
}
