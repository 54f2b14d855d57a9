package com.lanvaria.wagandroid554504.ui.activity;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

/* Logs the session id of a started module install; progress arrives through InstallStateUpdater. */
public final class InstallSuccessListener implements OnSuccessListener<Integer> {
    public final DynamicFeatureModuleActivity activity;

    public InstallSuccessListener(DynamicFeatureModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer sessionId) {
        Timber.d("Module install started, session %d", sessionId);
    }
}
