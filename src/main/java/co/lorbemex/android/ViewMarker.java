package co.lorbemex.android;

/**
 * Empty marker interface with no members.
 */
@SuppressWarnings("unused")
public interface ViewMarker { }
