package com.galtara.owner.api.response;

import java.util.List;

/**
 * Getters only, with no setters. Fields keep their defaults unless deserialization sets them, so
 * hasMore and success read false when absent.
 */
public class RecommendationsInfoResponse {
    private boolean success;
    private boolean hasMore;
    private List<RecommendationsItem> recommendations;

    public boolean isSuccess() {
        return success;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<RecommendationsItem> getRecommendations() {
        return recommendations;
    }

    /**
     * timestamp stays raw text and is not parsed here.
     */
    public static class RecommendationsItem {
        private String name;
        private String comment;
        private String timestamp;

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
