/*
 * Holds the application context and one CallController wired from ServiceProvider's API manager,
 * local and user repositories and use-case handler.
 */
package co.lorbemex.android;

import android.content.Context;

public final class AppDependencies {

    public final Context appContext;

    public final CallController notificationHelper;

    public AppDependencies(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        // The controller is given the context exactly as passed in, not the application context
        // stored above.
        this.notificationHelper = new CallController(
                appContext,
                ServiceProvider.provideApiManager(appContext),
                ServiceProvider.provideLocalRepository(appContext),
                ServiceProvider.provideUseCaseHandler(),
                ServiceProvider.provideUserRepository(appContext)
        );
    }
}
