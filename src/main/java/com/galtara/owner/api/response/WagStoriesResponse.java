/*
 * Read-only stories reply that exposes a success flag and a story list through getters.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class WagStoriesResponse {

    private boolean success;
    private List<WagStoryList> list;

    public List<WagStoryList> getWagStoryList() {
        return list;
    }

    public boolean isSuccess() {
        return success;
    }

}
