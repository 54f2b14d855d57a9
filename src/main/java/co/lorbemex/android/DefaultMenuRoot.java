/*
 * An UjetException built by passing null and the fixed value 3.
 */
package co.lorbemex.android;

public final class DefaultMenuRoot extends UjetException {

    public DefaultMenuRoot() {
        super(null, 3);
    }
}
