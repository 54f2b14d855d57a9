/*
 * Immutable media attachment for an annotation: a short link, an audio id and video details (URL,
 * thumbnail, duration, file size), all fixed at construction.
 */
package com.galtara.owner.api.response;

public class AnnotationAttachment {

    public final String short_url;
    /**
     * These are primitive longs, so unlike the String fields they can never be null.
     */
    public final long audio_id;
    public final long video_duration;
    public final long video_file_size;
    public final String video_thumbnail;
    public final String video_url;

    public AnnotationAttachment(String short_url, long audio_id, long video_duration,
                                long video_file_size, String video_thumbnail, String video_url) {
        this.short_url = short_url;
        this.audio_id = audio_id;
        this.video_duration = video_duration;
        this.video_file_size = video_file_size;
        this.video_thumbnail = video_thumbnail;
        this.video_url = video_url;
    }
}
