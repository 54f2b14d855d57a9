/*
 * Keeps the backend and the chat client up to date with this device's Firebase Cloud Messaging
 * push token. syncFirebaseToken fetches the current token, passes it to the chat client, saves it
 * in PersistentDataManager and then calls registerDevice, which reads that saved token back and
 * posts it through ApiClient on the io scheduler, logging the result on the main thread.
 * registerDevice and testPushToken call the API only when the user id is non-empty; otherwise they
 * return null instead of a Disposable.
 */
package com.lanvaria.wagandroid554504.push

import android.annotation.SuppressLint
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessaging
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

object FCMUtils {
  fun registerDevice(
    apiClient: ApiClient,
    persistentDataManager: PersistentDataManager,
    wagUserManager: WagUserManager) : Disposable? {
    // TextUtils.isEmpty is true for both null and "", so either case returns null and sends
    // nothing; callers must accept a null Disposable.
    if (TextUtils.isEmpty(wagUserManager.userId)) {
      return null
    }

    return apiClient.addDevice(persistentDataManager.pushNotificationToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            response -> Timber.i("Registered Status: ${response.success}")
            if (!response.success) {
              Timber.i("Registered Error: ${response.error}")
              Timber.i("Registered Error Code: ${response.error_code}")
            }
        },{
            error -> Timber.e(error)
        })
  }


  @SuppressLint("CheckResult")
  fun refreshFcmToken() {
    // The token is deleted first so that the following token read makes Firebase issue a new one;
    // the Task returned by that read is never observed here.
    FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
      FirebaseMessaging.getInstance().token
      Timber.i("refreshFcmToken called")
    }
  }


  /**
   * Unlike registerDevice, this sends the token passed in by the caller rather than the one stored
   * in PersistentDataManager.
   */
  fun testPushToken(apiClient: ApiClient, fcmToken: String, wagUserManager: WagUserManager): Disposable? {
    if (TextUtils.isEmpty(wagUserManager.userId)) {
      return null
    }

    return apiClient.postTestPushNotification(fcmToken)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        response -> Timber.i("test push notification: ${response.success}")
        if (!response.success) {
          Timber.i("test push notification: ${response.error}")
        }
      },{
        error -> Timber.e(error)
    })
  }


  fun syncFirebaseToken(
    apiClient: ApiClient,
    persistentDataManager: PersistentDataManager,
    wagUserManager: WagUserManager) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      if (task.isSuccessful) {
        // Surrounding whitespace is trimmed before the token is shared or stored; a null result
        // goes to the error log instead.
        val token = task.result?.trim()
        if (token != null) {
          WagApp.getBasicChatClient().setFCMToken(token)
          // This save must come before registerDevice, because registerDevice reads the token from
          // persistentDataManager rather than taking it as an argument.
          persistentDataManager.savePushNotificationToken(token)
          Timber.i("fcm push token: $token")
          // The subscription is left to run to completion so the registration result is
          // delivered and logged.
          registerDevice(apiClient, persistentDataManager, wagUserManager)
        } else {
          Timber.e("getInstanceId failed: message: token is null")
        }
      }
    }
  }

}
