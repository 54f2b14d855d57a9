/*
 * One price line: a description, a boxed Float amount and a contentDescription text.
 */
package com.galtara.owner.api.response;

public class SittingPriceLines {
    public final String description;
    public final Float amount;
    public final String contentDescription;

    /**
     * This form sets contentDescription to an empty string, never null. The three-argument form
     * stores whatever is passed, null included.
     */
    public SittingPriceLines(String description, Float amount) {
        this.description = description;
        this.amount = amount;
        contentDescription = "";
    }

    public SittingPriceLines(String description, Float amount, String contentDescription) {
        this.description = description;
        this.amount = amount;
        this.contentDescription = contentDescription;
    }
}
