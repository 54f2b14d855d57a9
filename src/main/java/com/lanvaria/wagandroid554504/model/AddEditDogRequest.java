/*
 * Holds a DogV2, a picture File and questionnaire answers nested by two string keys as one unit;
 * the constructor stores them without null checks or copies, and the getters return those same
 * references.
 */
package com.lanvaria.wagandroid554504.model;

import com.galtara.owner.api.response.DogV2;

import java.io.File;
import java.util.Map;

public class AddEditDogRequest {
    private final DogV2 dogV2;
    private final File pictureFile;
    private final Map<String, Map<String, Object>> questionnaireAnswers;

    public AddEditDogRequest(DogV2 dogV2, File pictureFile, Map<String, Map<String, Object>> questionnaireAnswers) {
        this.dogV2 = dogV2;
        this.pictureFile = pictureFile;
        this.questionnaireAnswers = questionnaireAnswers;
    }

    public DogV2 getDogV2() {
        return dogV2;
    }

    public File getPictureFile() {
        return pictureFile;
    }

    public Map<String, Map<String, Object>> getQuestionnaireAnswers() {
        return questionnaireAnswers;
    }
}
