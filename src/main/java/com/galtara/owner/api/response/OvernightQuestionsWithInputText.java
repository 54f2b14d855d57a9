package com.galtara.owner.api.response;

public class OvernightQuestionsWithInputText extends OvernightQuestions {
    public String hint;

    /**
     * Adds only hint. Every other argument passes unchanged, and in the same order, to
     * OvernightQuestions.
     */
    public OvernightQuestionsWithInputText(int category_id, String category_name, int id, int order, String text,
                                           int type_id, String type_name, boolean value, String hint) {
        super(category_id, category_name, id, order, text, type_id, type_name, value);
        this.hint = hint;
    }
}
