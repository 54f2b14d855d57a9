package co.lorbemex.android;

import java.io.Serializable;

/** An agent (human or virtual) as the API sends it. */
public class Agent implements Serializable {
    /**
     * JSON keys come from SerializedKey, so renaming a field keeps its key.
     */
    @SerializedKey("id") private int id;
    @SerializedKey("name") private String name;
    @SerializedKey("display_name") private String displayName;
    @SerializedKey("avatar_url") private String avatarUrl;
    @SerializedKey("status") private String status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name shown to the end user; the full name when none is set. */
    public String getDisplayName() {
        // The fallback name may itself be null.
        return displayName != null ? displayName : name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getStatus() { return status; }
}
