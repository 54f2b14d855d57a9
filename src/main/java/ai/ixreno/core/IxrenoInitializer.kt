/*
 * Runs as an androidx.startup initializer. It builds a private Koin application from sdkModule and
 * then starts the Ixreno SDK with the application context.
 */
package ai.ixreno.core

import ai.ixreno.Ixreno
import ai.ixreno.core.di.KoinInstanceHolder
import ai.ixreno.core.di.sdkModule
import android.content.Context
import androidx.startup.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication

class IxrenoInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        // The Koin instance must be set before Ixreno.init, which may resolve dependencies
        // through it.
        KoinInstanceHolder.koinApp = koinApplication {
            // The application context is used so the graph holds no Activity or other short-lived
            // context.
            androidContext(context.applicationContext)
            modules(sdkModule)
        }

        Ixreno.init(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run before this one.
        return mutableListOf()
    }
}
