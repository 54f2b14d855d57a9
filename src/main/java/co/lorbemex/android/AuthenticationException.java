/*
 * An authentication failure that passes error code 2 and its message to UjetException.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public final class AuthenticationException extends UjetException {
  public AuthenticationException(@Nullable String message) {
    super(message, 2);
  }
}
