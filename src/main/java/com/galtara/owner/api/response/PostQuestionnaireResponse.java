/*
 * Carries no fields; its empty constructor makes an instance with no state.
 */
package com.galtara.owner.api.response;

public class PostQuestionnaireResponse {

    public PostQuestionnaireResponse(){

    }
}
