/*
 * Read-only story entry with walker and dog names and pictures, a city, and lists of walk pictures
 * and videos, each behind a getter.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class WagStoryList {

    private String walker_name;
    private String walker_picture;
    private String city;
    private String dog_name;
    private String dog_picture;
    private List<String> walk_pictures;
    private List<String> walk_videos;

    @NonNull
    public String getWalkerName() {
        return walker_name;
    }

    @NonNull
    public String getWalkerPicture() {
        return walker_picture;
    }

    @NonNull
    public String getCity() {
        return city;
    }

    @NonNull
    public String getDogName() {
        return dog_name;
    }

    @NonNull
    public String getDogPicture() {
        return dog_picture;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    @NonNull
    public List<String> getWalkPictures() {
        return walk_pictures;
    }

    @NonNull
    public List<String> getWalkVideos() {
        return walk_videos;
    }

}
