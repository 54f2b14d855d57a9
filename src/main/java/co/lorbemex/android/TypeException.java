package co.lorbemex.android;

/** A type the JSON mapping cannot handle (no raw class, no instance, no field access). */
public final class TypeException extends RuntimeException {
    /**
     * Unchecked, so mapping code can throw it without declaring it.
     */
    public TypeException(String message) {
        super(message);
    }

    public TypeException(Throwable cause) {
        super(cause);
    }
}
