/*
 * One pin on a walk: text coordinates, a pin type, the walk ID, a timestamp and an optional
 * attachment. The static helper filters a list of pins down to those whose attachment carries a
 * video URL, keeping their original order.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WalkAnnotationData {

    public final String latitude;
    public final String longitude;
    public final String pin_type;
    public final Integer walk_id;
    public final WagTimeStamp timestamp;
    @Nullable
    public final AnnotationAttachment attachment;


    public WalkAnnotationData(String latitude, String longitude, String pin_type, Integer walk_id, WagTimeStamp timestamp,
                              final AnnotationAttachment attachment) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.pin_type = pin_type;
        this.walk_id = walk_id;
        this.timestamp = timestamp;
        this.attachment = attachment;
    }


    @NonNull
    public static List<WalkAnnotationData> getVideoAnnotationData(final List<WalkAnnotationData> walkAnnotationDataList) {
        // For null or empty input this returns the shared immutable empty list. Callers that add
        // to the result will fail only in this case, since the other path returns a new ArrayList.
        if(walkAnnotationDataList == null || walkAnnotationDataList.isEmpty())
            return Collections.emptyList();

        final List<WalkAnnotationData> videoAnnotationDataList = new ArrayList<>();

        for(final WalkAnnotationData annotationData : walkAnnotationDataList) {
            // An empty video_url is excluded, but a whitespace-only one passes because the check
            // does not trim.
            if(annotationData.attachment != null &&
                    annotationData.attachment.video_url != null && !annotationData.attachment.video_url.isEmpty())
                videoAnnotationDataList.add(annotationData);
        }

        return videoAnnotationDataList;
    }
}
