/*
 * Builds a video-share request sent under VIDEO_SHARE_ID with a key from the caller; its payload
 * is a JSON object with title, url, index and extra.
 */
package lorrator.protocol;

import net.NetDataJSON;

import org.json.JSONException;
import org.json.JSONObject;

public class Data_Video_Share_Req extends NetDataJSON {

	public Data_Video_Share_Req() {
		super(IDs.VIDEO_SHARE_ID);
	}

	public Data_Video_Share_Req(int key, String title, int index, String url, String extra) {
		super(IDs.VIDEO_SHARE_ID, key, buildJson(title, index, url, extra));
	}

	/**
	 * Each put has its own try, so one failing field does not drop the others; with org.json, a
	 * null title, url or extra leaves that key out.
	 */
	private static String buildJson(String title, int index, String url, String extra) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("title", title);
		} catch (JSONException e) {
		}
		try {
			jo.put("url", url);
		} catch (JSONException e) {
		}
		try {
			jo.put("index", index);
		} catch (JSONException e) {
		}
		try {
			jo.put("extra", extra);
		} catch (JSONException e) {
		}
		return jo.toString();
	}
}
