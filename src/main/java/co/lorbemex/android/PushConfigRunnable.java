/*
 * Shows a fixed confirmation notification, with id 100000, saying push setup succeeded. It uses
 * the app context taken from the dependencies.
 */
package co.lorbemex.android;

public final class PushConfigRunnable implements Runnable {
    public final AppDependencies appDependencies;

    public PushConfigRunnable(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
    }

    @Override
    public final void run() {
        new NotificationHelper(appDependencies.appContext)
                .showNotification(100000, "Push notification successfully configured!");
    }
}
