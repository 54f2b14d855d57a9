package com.lanvaria.wagandroid554504.ui.activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

/* A module install that cannot start closes the activity. */
public final class InstallFailureListener implements OnFailureListener {
    public final DynamicFeatureModuleActivity activity;

    public InstallFailureListener(DynamicFeatureModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Timber.e(e);
        activity.finish();
    }
}
