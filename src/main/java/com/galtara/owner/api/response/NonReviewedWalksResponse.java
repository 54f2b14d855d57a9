package com.galtara.owner.api.response;

import java.util.List;

public class NonReviewedWalksResponse {
    /**
     * The field name is the JSON key. It is null, not empty, when walk_ids is absent.
     */
    public List<String> walk_ids;
}
