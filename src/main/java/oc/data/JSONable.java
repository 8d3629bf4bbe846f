package oc.data;

import org.json.JSONObject;

/**
 * An object that reads itself from and writes itself to JSON. fromJSON returns the object itself.
 */
public interface JSONable<T> {
	T fromJSON(JSONObject object);

	JSONObject toJSON();
}
