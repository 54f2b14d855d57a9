/*
 * Factory that returns a new StringBuilder starting with the given text.
 */
package co.lorbemex.android;

public final class StringBuilders {
  public static StringBuilder createBuilder(String initialValue) {
    return new StringBuilder(initialValue);
  }
}
