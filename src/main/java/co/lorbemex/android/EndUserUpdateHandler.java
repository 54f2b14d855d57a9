/*
 * Does its work synchronously inside execute: the request must be an EndUserUpdateEvent, and its
 * EndUser is handed straight to the listener.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.enduser.EndUser;

public final class EndUserUpdateHandler extends UseCase {
    @NonNull
    public ActionMarker listener;

    public EndUserUpdateHandler(@NonNull ActionMarker listener) {
        this.listener = listener;
    }

    @Override
    public final void execute(UseCase.Request errorMessage) {
        // The request and listener are cast without checks, so any other request type, or a
        // listener that is not an EndUserListener, ends in a ClassCastException.
        EndUserUpdateEvent event = (EndUserUpdateEvent) errorMessage;
        ((EndUserListener) listener).onEndUserUpdated(event.endUser);
    }

    public static final class EndUserUpdateEvent implements UseCase.Request {
        @NonNull
        public EndUser endUser;

        public EndUserUpdateEvent(@NonNull EndUser endUser) {
            this.endUser = endUser;
        }
    }
}
