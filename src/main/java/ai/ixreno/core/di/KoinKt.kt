/*
 * Declares the Koin module with two singletons. androidContext() must be an Application for the
 * cast to succeed, and a null ConnectivityManager makes the !! throw.
 */
@file:JvmName("KoinKt")

package ai.ixreno.core.di

import ai.ixreno.core.NetworkStateProvider
import android.app.Application
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val sdkModule = module {
    single { ActivityProvider(androidContext() as Application) }
    single<NetworkStateProvider>{ NetworkStateProvider.NetworkStateProviderImpl(androidContext().getSystemService(ConnectivityManager::class.java)!!) }
}
