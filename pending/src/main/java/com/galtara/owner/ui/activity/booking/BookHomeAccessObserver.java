/*
 * Lets one lifecycle Observer class deliver four different response types to
 * BookHomeAccessActivity: the index set at construction decides which static handler runs and
 * which type the incoming value is cast to.
 */
package com.galtara.owner.ui.activity.booking;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.BookRequestDataResponse;
import com.galtara.owner.api.response.HtgiLockBoxImageResponse;
import com.galtara.owner.api.response.LockBoxPhotoResponse;
import com.galtara.owner.api.response.WalkInfoResponse;

public final class BookHomeAccessObserver implements Observer {
    public final int index;
    public final BookHomeAccessActivity activity;

    public BookHomeAccessObserver(BookHomeAccessActivity bookHomeAccessActivity, int index) {
        this.index = index;
        this.activity = bookHomeAccessActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast must match what the observed source emits, so an observer built with index 1
        // that receives a WalkInfoResponse throws ClassCastException; a null value passes through
        // any of these casts.
        switch (index) {
            case 0:
                BookHomeAccessActivity.onHtgiLockBoxImageChanged(activity, (HtgiLockBoxImageResponse) obj);
                break;
            case 1:
                BookHomeAccessActivity.onLockBoxPhotoChanged(activity, (LockBoxPhotoResponse) obj);
                break;
            case 2:
                BookHomeAccessActivity.onWalkInfoChanged(activity, (WalkInfoResponse) obj);
                break;
            default:
                BookHomeAccessActivity.onBookRequestDataChanged(activity, (BookRequestDataResponse) obj);
        }
    }
}
