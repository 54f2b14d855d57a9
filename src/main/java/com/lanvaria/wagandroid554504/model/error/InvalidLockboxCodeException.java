/*
 * Checked exception with no message or fields; callers tell the case apart only by its type.
 */
package com.lanvaria.wagandroid554504.model.error;

public class InvalidLockboxCodeException extends Exception {
}
