/*
 * Immutable id and title pair, the element type of a survey question's children list.
 */
package com.galtara.owner.api.response;

public class SurveyQuestionChildren {
    public final String id;
    public final String title;

    public SurveyQuestionChildren(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
