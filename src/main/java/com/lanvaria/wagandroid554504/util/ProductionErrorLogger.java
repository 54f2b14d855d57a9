/*
 * Offers one static entry point that receives a Throwable for an unexpected event.
 */
package com.lanvaria.wagandroid554504.util;

public class ProductionErrorLogger {

    public static void logUnexpectedEvent(Throwable throwable) {
    }
}
