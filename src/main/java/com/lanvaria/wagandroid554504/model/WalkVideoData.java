/*
 * Holds one walk video's address, thumbnail address, length and size, all fixed at construction,
 * plus a viewed flag that is the only mutable state.
 */
package com.lanvaria.wagandroid554504.model;

public class WalkVideoData {

    private final String videoUrl;
    private final String thumbnailUrl;
    private final long length;
    private final long videoSize;
    private boolean hasBeenViewed;

    public WalkVideoData(
            String videoUrl,
            String thumbnailUrl,
            long length,
            long videoSize
    ) {
        super();

        this.videoUrl = videoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.length = length;
        this.videoSize = videoSize;
        // Every new instance starts unviewed, and setHasBeenViewed is the only way to change that
        // afterwards.
        hasBeenViewed = false;
    }

    public long getLength() {
        return length;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isHasBeenViewed() {
        return hasBeenViewed;
    }

    public void setHasBeenViewed(boolean hasBeenViewed) {
        this.hasBeenViewed = hasBeenViewed;
    }
}
