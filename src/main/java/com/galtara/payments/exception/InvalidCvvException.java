/*
 * Empty checked exception; throwing it forces callers to catch or declare it.
 */
package com.galtara.payments.exception;

public class InvalidCvvException extends Exception {
}
