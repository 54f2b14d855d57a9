package com.galtara.owner.api.response;

import java.io.Serializable;

public class WalkerBadge implements Serializable {
    private String type;
    private String label;
    private String asset;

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
