package com.lanvaria.wagandroid554504.rest.utils

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse
import com.galtara.owner.api.response.social.SocialLoginResponse
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/** Set while a sign-out is in progress. */
var isLogout: Boolean = false

/** Whole minutes left until [expiresAt] (ISO-8601); 0 when it is missing, unreadable or past. */
fun getTokenExpirationDuration(expiresAt: String?): Int {
    if (expiresAt.isNullOrEmpty()) return 0
    val expiry = runCatching { OffsetDateTime.parse(expiresAt).toInstant() }
        .recoverCatching { Instant.parse(expiresAt) }.getOrNull() ?: return 0
    return Duration.between(Instant.now(), expiry).toMinutes().coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
}

fun logNewRelic(className: String, methodName: String, message: String) {
    NewRelicErrorLogger.logError(
        NewRelicErrorLogger.FeatureLoggingSource.AUTHENTICATION_TRACKING, className, methodName, "Authentication Error", message
    )
}

/** Keeps one periodic "ACCESS_TOKEN_UPDATE" job scheduled for the signed-in owner. */
fun tokenRefreshPeriodicWork() {
    val request = PeriodicWorkRequestBuilder<WagAuthenticationWorkManager>(15, TimeUnit.MINUTES)
        .addTag("ACCESS_TOKEN_UPDATE").build()
    WorkManager.getInstance(WagApp.getAppContext())
        .enqueueUniquePeriodicWork("ACCESS_TOKEN_UPDATE", ExistingPeriodicWorkPolicy.KEEP, request)
}

fun getSocialLoginType(response: SocialLoginResponse): String = response.session?.type ?: ""

/** "<type> <token>" as the Authorization header wants it, or null without a session token. */
fun SignInValidateResponse.getAccessToken(): String? =
    session?.let { s -> s.token?.let { (s.type?.let { t -> "$t " } ?: "") + it } }

fun SignInValidateResponse.getRefreshToken(): String? = refresh?.token

fun SignInValidateResponse.getTokenExpiration(): String? = session?.expiresAt
