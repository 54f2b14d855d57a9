package com.lanvaria.wagandroid554504.rest.utils

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.magiclogin.SignInValidateResponse
import com.galtara.owner.api.response.social.SocialLoginResponse
import java.time.Duration
import java.time.Instant
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

/** Set when the user signs out, cleared when a new server is chosen. */
var isLogout: Boolean = false

/** Whole minutes left before the access token expires (ISO date-time); 0 when unknown or past. */
fun getTokenExpirationDuration(expiresAt: String?): Int = try {
    maxOf(0L, Duration.between(Instant.now(), OffsetDateTime.parse(expiresAt).toInstant()).toMinutes()).toInt()
} catch (e: Exception) {
    0
}

fun logNewRelic(className: String, methodName: String, message: String) =
    NewRelicErrorLogger.logError(NewRelicErrorLogger.FeatureLoggingSource.AUTHENTICATION_TRACKING, className, methodName, null, message)

/** Keeps one periodic "ACCESS_TOKEN_UPDATE" job scheduled for the signed-in owner. */
fun tokenRefreshPeriodicWork() {
    val request = PeriodicWorkRequestBuilder<WagAuthenticationWorkManager>(15, TimeUnit.MINUTES).addTag("ACCESS_TOKEN_UPDATE").build()
    WorkManager.getInstance(WagApp.getAppContext()).enqueueUniquePeriodicWork("ACCESS_TOKEN_UPDATE", ExistingPeriodicWorkPolicy.KEEP, request)
}

fun getSocialLoginType(response: SocialLoginResponse): String = response.session?.type ?: ""

/** The Authorization value: the session's type, a space, then its token. */
fun SignInValidateResponse.getAccessToken(): String = "${session?.type ?: ""} ${session?.token ?: ""}"

fun SignInValidateResponse.getRefreshToken(): String = refresh?.token ?: ""

fun SignInValidateResponse.getTokenExpiration(): String = session?.expiresAt ?: ""
