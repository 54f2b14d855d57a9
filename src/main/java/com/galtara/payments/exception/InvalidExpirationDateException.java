/*
 * Empty checked exception with no fields; callers must catch or declare it.
 */
package com.galtara.payments.exception;

public class InvalidExpirationDateException extends Exception {
}
