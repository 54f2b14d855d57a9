/*
 * Immutable envelope pairing a success flag with the returned survey questions; neither field is
 * checked against the other.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class SurveyQuestionsResponse {
    public final boolean success;
    public final List<SurveyQuestions> data;

    public SurveyQuestionsResponse(boolean success, List<SurveyQuestions> data) {
        this.success = success;
        this.data = data;
    }
}
