/*
 * Per-type converter contract: fromJson maps a parsed value, and toJson appends one value to the
 * writer.
 */
package co.lorbemex.android;

import org.json.JSONStringer;

/**
 * Converts one type to and from JSON, writing through a shared JSONStringer.
 */
public interface JsonAdapter<T> {
	T fromJson(Object obj);

	void toJson(Object obj, JSONStringer jSONStringer);
}
