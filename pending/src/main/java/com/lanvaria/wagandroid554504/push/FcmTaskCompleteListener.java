/*
 * Adapts a Play services task completion callback into a call to FCMUtils.handleFirebaseTokenTask.
 * It hands that call the API client, persistent data manager and user manager captured at
 * construction, together with the finished task.
 */
package com.lanvaria.wagandroid554504.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;

/**
 * Forwards the completed task to FCMUtils.
 */
public final class FcmTaskCompleteListener implements OnCompleteListener {
    public final PersistentDataManager dataManager;
    public final ApiClient apiClient;
    public final WagUserManager userManager;

    public FcmTaskCompleteListener(ApiClient apiClient, PersistentDataManager dataManager, WagUserManager userManager) {
        this.apiClient = apiClient;
        this.dataManager = dataManager;
        this.userManager = userManager;
    }

    @Override
    public void onComplete(Task task) {
        // Runs when the task finishes, whether it succeeded, failed or was cancelled, because the
        // listener does not inspect the result itself.
        FCMUtils.handleFirebaseTokenTask(dataManager, apiClient, userManager, task);
    }
}
