/*
 * Empty checked exception, so callers must catch or declare it.
 */
package com.galtara.payments.exception;

public class InvalidCreditCardNumberException extends Exception {

}
