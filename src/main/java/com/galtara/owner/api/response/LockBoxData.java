package com.galtara.owner.api.response;

import com.google.gson.annotations.SerializedName;

public class LockBoxData {
    /**
     * Null when the response has no photo_url key.
     */
    @SerializedName("photo_url") public String photoUrl;
}
