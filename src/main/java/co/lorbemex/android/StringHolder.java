package co.lorbemex.android;

/**
 * Mutable holder for a string.
 */
public final class StringHolder {

    /**
     * Public and mutable, so whoever shares the holder can see changes made to it.
     */
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
