package co.lorbemex.android;

/**
 * Marker interface with no members.
 */
public interface UjetListener {
}
