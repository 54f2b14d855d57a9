/*
 * Immutable pair of questionnaire type and dog id sent to the API; the presenter also checks the
 * type to decide whether to adjust the services questions.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

public class DogQuestionnaireRequest {
    private final String questionnaireType;
    private final Integer dogId;

    public DogQuestionnaireRequest(String questionnaireType, Integer id) {
        this.questionnaireType = questionnaireType;
        this.dogId = id;
    }

    public Integer getDogId() {
        return dogId;
    }

    public String getQuestionnaireType() {
        return questionnaireType;
    }
}
