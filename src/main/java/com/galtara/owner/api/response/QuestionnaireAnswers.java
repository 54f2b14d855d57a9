package com.galtara.owner.api.response;

import io.reactivex.annotations.NonNull;

/**
 * When you make a post request keep this as parameter.
 */
public class QuestionnaireAnswers{
    /**
     * Public and mutable, with a no-arg constructor, so a serializer can build it by reflection.
     */
    public String identifier;

    public boolean value;

    /**
     * The NonNull on the boolean has no effect; only identifier can be null.
     */
    public QuestionnaireAnswers(@NonNull String identifier, @NonNull boolean value){
        this.identifier = identifier;
        this.value = value;
    }

    public QuestionnaireAnswers(){}
}
