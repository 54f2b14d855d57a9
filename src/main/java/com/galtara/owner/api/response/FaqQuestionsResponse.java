/*
 * Immutable pair of a category string and its list of Question values, both stored exactly as
 * passed in.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class FaqQuestionsResponse {
    public final String category;
    public final List<Question> questions;

    public FaqQuestionsResponse(String category, List<Question> questions) {
        this.category = category;
        this.questions = questions;
    }

}
