package co.lorbemex.android;

/**
 * Top-level JSON codec definition
 */
public interface JsonCodec { }
