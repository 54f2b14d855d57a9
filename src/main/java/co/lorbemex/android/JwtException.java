/*
 * Exception for a JWT problem. It passes the JWT text and the fixed code 2 to UjetException.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public final class JwtException extends UjetException {

    public JwtException(@Nullable String jwt) {
        super(jwt, 2);
    }
}
