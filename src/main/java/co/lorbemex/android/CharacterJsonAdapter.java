/*
 * Converts Character values to and from JSON. A character is written as a one-character string,
 * and reading accepts a Character or any one-character string. Anything else falls back to the
 * default given at construction.
 */
package co.lorbemex.android;

import org.json.JSONException;
import org.json.JSONStringer;

public final class CharacterJsonAdapter implements JsonAdapter {
	public Character defaultValue;

	public CharacterJsonAdapter(Character ch) {
		this.defaultValue = ch;
	}

	@Override
	public final void toJson(Object obj, JSONStringer jSONStringer) {
		Object json;
		try {
			if (obj == null) {
				json = this.defaultValue;
			} else if (obj instanceof Character) {
				json = obj.toString();
			} else if (obj.getClass() == Character.TYPE) {
				json = String.valueOf(obj);
			} else {
				json = this.defaultValue;
			}
			jSONStringer.value(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final Object fromJson(Object obj) {
		if (obj instanceof Character) {
			return (Character) obj;
		}
		// "a" becomes 'a', while "ab" or "" gives the default value.
		if ((obj instanceof String) && ((String) obj).length() == 1) {
			return Character.valueOf(((String) obj).charAt(0));
		}
		return this.defaultValue;
	}
}
