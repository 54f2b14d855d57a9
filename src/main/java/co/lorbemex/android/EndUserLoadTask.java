/*
 * UseCase that reads the "end_user" JSON string from an ActionMarkerImpl's preferences, parses it
 * into an EndUser with that marker's jsonManager, and reports a Result on success or an error when
 * parsing yields null.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.enduser.EndUser;

public final class EndUserLoadTask extends UseCase {
    public final ActionMarker store;

    public EndUserLoadTask(@NonNull ActionMarker storage) {
        store = storage;
    }

    @Override
    public final void execute(Request request) {
        Params typed = (Params) request;
        // The store must be an ActionMarkerImpl, or this cast throws ClassCastException.
        ActionMarkerImpl marker = (ActionMarkerImpl) store;
        String json = marker.preferences.getString("end_user", null);
        EndUser user = marker.jsonManager.fromJsonAs(json, EndUser.class);
        if (user != null) {
            callback.onSuccess(new EndUserLoadTask.Result(user));
        } else {
            callback.onError();
        }
    }

    public static final class Params implements Request {
    }

    public static final class Result implements Response {
        public EndUser user;

        public Result(@NonNull EndUser endUser) {
            user = endUser;
        }
    }
}
