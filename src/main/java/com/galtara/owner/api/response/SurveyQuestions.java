/*
 * Immutable survey question holding an id, title, question text and its child entries;
 * SurveyQuestionsResponse carries a list of these.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class SurveyQuestions {
    public final String id;
    public final String title;
    public final String question;
    public final List<SurveyQuestionChildren> children;

    public SurveyQuestions(String id, String title, String question, List<SurveyQuestionChildren> children) {
        this.id = id;
        this.title = title;
        this.question = question;
        // The caller's list is stored by reference, so later changes to it show through here.
        this.children = children;
    }
}
