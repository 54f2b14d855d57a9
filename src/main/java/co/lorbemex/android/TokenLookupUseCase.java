/*
 * Looks up an integer id for a string key and reports it through the inherited callback: an id of
 * 0 goes to onError, and any other value, negatives included, goes to onSuccess wrapped in
 * IdResponse.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class TokenLookupUseCase extends UseCase<UseCase.Request, TokenLookupUseCase.IdResponse> {

    public final CallMarker tokenSource;

    public TokenLookupUseCase(@NonNull CallMarker tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public void execute(UseCase.Request request) {
        // The request must be an IdRequest; any other Request type throws ClassCastException.
        IdRequest params = (IdRequest) request;
        // The cast assumes tokenSource is always a CallMarkerImpl; any other implementation
        // throws ClassCastException.
        int id = ((CallMarkerImpl) tokenSource).registry.lookup(params.key);

        if (id == 0) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(new IdResponse(id));
        }
    }

    public static final class IdRequest implements Request {

        public final String key;

        public IdRequest(String key) {
            this.key = key;
        }
    }

    public static final class IdResponse implements Response {

        /**
         * Holds the looked-up id exactly as passed to the constructor.
         */
        public final int resultCode;

        public IdResponse(int id) {
            this.resultCode = id;
        }
    }
}
