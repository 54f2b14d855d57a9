package co.lorbemex.android;

// type-only empty/marker interface
public interface EmptyMarker {
}
