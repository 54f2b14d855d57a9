/*
 * A Communication whose transport type and session type are both the string video.
 */
package co.lorbemex.android;

public final class VideoAttachmentType extends Communication {
    @Override
    public final String getTransportType() {
        return "video";
    }

    @Override
    public final String getSessionType() {
        return "video";
    }
}
