package co.lorbemex.android;

/**
 * Converts value from one type to another.
 */
public interface Converter<V, E> {

    /**
     * Converts one value of type V into a value of type E.
     */
    E convert(V value);
}
