package co.lorbemex.android;

import co.lorbemex.android.clean.entity.enduser.EndUser;

/** Told when the SDK learns a new version of the end user. */
public interface EndUserListener {
    /**
     * Receives the whole updated end user each time, not only the changes.
     */
    void onEndUserUpdated(EndUser endUser);
}
