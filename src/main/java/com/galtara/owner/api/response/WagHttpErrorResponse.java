/*
 * Immutable error body whose fields are all nullable boxed types, so absent values stay null
 * rather than taking defaults. Both error_code and code are kept as separate fields.
 */
package com.galtara.owner.api.response;

import io.reactivex.annotations.Nullable;

public class WagHttpErrorResponse {

    public final Boolean success;
    public final String error;
    public final Integer error_code;
    public final Integer code;

    public WagHttpErrorResponse(@Nullable Boolean success, @Nullable String error, @Nullable Integer error_code, @Nullable Integer code) {
        this.success = success;
        this.error = error;
        this.error_code = error_code;
        this.code = code;
    }
}
