/*
 * Gives the log text for a cohort error: its message, or fixed text when null.
 */
package com.lanvaria.wagandroid554504.deeplink

internal class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure7x1x1(private val exception: Throwable) :
  () -> String {
    override fun invoke(): String { return exception.message ?: "wagtag no message" }
  }
