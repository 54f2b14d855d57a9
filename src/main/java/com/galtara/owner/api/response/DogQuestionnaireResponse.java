/*
 * Carries a list of questions and a nullable Boolean success flag.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class DogQuestionnaireResponse {
    public List<WagQuestion> questions;
    public Boolean success;
}
