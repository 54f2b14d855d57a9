package com.lanvaria.wagandroid554504.managers;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts screens for callers that hold no context of their own to decide the flags. */
@Singleton
public class NavigationManager {

    /**
     * The injectable constructor lets the component build the single scoped instance.
     */
    @Inject
    public NavigationManager() {
    }

    /** Starts the given screen and finishes the current one, so back does not return to it. */
    public void startActivityAndCloseCurrent(Activity activity, Class<? extends Activity> target) {
        activity.startActivity(new Intent(activity, target));
        // finish only schedules the current screen's destruction, so code after this call in the
        // caller still runs.
        activity.finish();
    }
}
