package com.lanvaria.wagandroid554504.ui.activity;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

/* Keeps the activity's install state; once the module is installed the activity restarts and opens it. */
public final class InstallStateUpdater implements SplitInstallStateUpdatedListener {
    public final DynamicFeatureModuleActivity activity;

    public InstallStateUpdater(DynamicFeatureModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(SplitInstallSessionState state) {
        activity.installState = state.status();
        if (state.status() == SplitInstallSessionStatus.INSTALLED) {
            activity.recreate();
        } else if (state.status() == SplitInstallSessionStatus.FAILED) {
            activity.finish();
        }
    }
}
