/*
 * Holds default width and height constants of 640 by 480 as boxed Integers.
 */
package co.lorbemex.android;

public final class DefaultResolution {

    public static final Integer WIDTH = 640;

    public static final Integer HEIGHT = 480;
}
