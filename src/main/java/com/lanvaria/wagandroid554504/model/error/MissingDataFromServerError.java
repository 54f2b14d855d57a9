/*
 * Checked exception, despite the Error suffix, whose only constructor always sets one fixed
 * user-facing message.
 */
package com.lanvaria.wagandroid554504.model.error;

public class MissingDataFromServerError extends Exception {

    public MissingDataFromServerError() {
        super("Crucial data from server was missing, please retry and contact us");
    }
}
