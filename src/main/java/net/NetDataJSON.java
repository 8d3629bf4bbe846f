/*
 * Carries an integer access key and a JSON text in the inherited integer and string fields, and
 * parses the text on request.
 */
package net;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NetDataJSON extends NetDataIntegerString {
	
	public NetDataJSON(int id) {
		this(id, 0, null);
	}

	public NetDataJSON(int id, int integer, String string) {
		super(id, integer, string);
	}

	public JSONObject getJSON() {
		JSONObject ret = null;
		try
		{
			// Returns null when the text does not parse.
			ret = new JSONObject(mString);
		}
		catch (JSONException e)
		{
			if (DEBUG) Log.e("NetDataJSON", "Something wrong with the JSON string.", e);
		}
		return ret;
	}
	
	/**
	 * @return 请求时的访问密匙
	 */
	public int getAccessKey() {
		return mInteger;
	}

}
