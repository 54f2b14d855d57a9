package com.galtara.owner.api.response;

import java.io.Serializable;

/**
 * Read-only with no setters, so values come only from deserialization. id is 0 when absent.
 */
public class WalkerBadge implements Serializable {
    private int id;
    private String type;
    private String label;
    private String asset;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getAsset() {
        return asset;
    }
}
