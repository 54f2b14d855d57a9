/*
 * Keeps a reference to the current IxrenoActivity by listening to application-wide activity
 * lifecycle callbacks, which are registered when the provider is built. Creating an IxrenoActivity
 * stores it in activeActivity, and destroying any IxrenoActivity sets it back to null. Every other
 * callback does nothing.
 */
package ai.ixreno.core.di

import ai.ixreno.IxrenoActivity
import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Tracks only IxrenoActivity instances; other activities never change activeActivity.
 */
class ActivityProvider(application: Application) {
    /**
     * Stays null until an IxrenoActivity is created after this provider exists; activities created
     * before registration are never recorded.
     */
    var activeActivity: Activity? = null

    init {
        Timber.d("Activity Provider created")
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                if (activity is IxrenoActivity) {
                    Timber.d("Activity Created")
                    activeActivity = activity
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is IxrenoActivity) {
                    Timber.d("Activity Destroyed")
                    activeActivity = null
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        }
        application.registerActivityLifecycleCallbacks(callbacks)
    }
}
