/*
 * Holds one question with its answer and a webview string, plus a boxed id that can be null; all
 * four are fixed at construction.
 */
package com.galtara.owner.api.response;

public class Question{
    public final Integer id;
    public final String question;
    public final String answer;
    public final String webview;

    public Question(Integer id,
                    String question,
                    String answer,
                    String webview) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.webview = webview;
    }
}
