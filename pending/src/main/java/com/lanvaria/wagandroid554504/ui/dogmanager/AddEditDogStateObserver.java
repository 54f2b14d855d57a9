/*
 * Adapts an androidx Observer to six static callbacks on AddEditDogActivity, chosen by the
 * selector fixed at construction. Each changed value is cast to the type its callback takes:
 * Boolean for dog deletion (0), photo file contents (2) and photo data posted (3); String for the
 * media upload URL (1) and the photo upload error (4); and DogResponse for a loaded dog.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.DogResponse;

public final class AddEditDogStateObserver implements Observer {
    public final int selector;
    public final AddEditDogActivity activity;

    public AddEditDogStateObserver(AddEditDogActivity addEditDogActivity, int selector) {
        this.selector = selector;
        this.activity = addEditDogActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int selector = this.selector;
        AddEditDogActivity activity;
        switch(selector) {
            case 0:
                activity = this.activity;
                AddEditDogActivity.onDogDeletionSuccess(activity, (Boolean)obj);
                return;
            case 1:
                activity = this.activity;
                AddEditDogActivity.uploadMediaForUrl(activity, (String)obj);
                return;
            case 2:
                activity = this.activity;
                AddEditDogActivity.onPhotoFileContentsReady(activity, (Boolean)obj);
                return;
            case 3:
                activity = this.activity;
                AddEditDogActivity.onPhotoDataPosted(activity, (Boolean)obj);
                return;
            case 4:
                activity = this.activity;
                AddEditDogActivity.onPhotoUploadError(activity, (String)obj);
                return;
            // Selector 5 and every value not listed above, negatives included, reach the
            // loaded-dog handler, so a new case must be added before this default.
            default:
                activity = this.activity;
                AddEditDogActivity.onSingleDogLoaded(activity, (DogResponse)obj);
        }
    }
}
