package lorrator.protocol;

import org.json.JSONException;

public class Data_J_FileDownload_Req extends Data_J {
	private static final String KEY_TARGET_PATH = "target path";
	private static final String KEY_SOURCE_URL = "source url";
	
	public Data_J_FileDownload_Req(String targetPath, String sourceURL) {
		// The request uses version 0 and id 0x25000000.
		super(0, 0x25000000);
		try {
			// A null argument leaves its key absent, and the matching getter then returns null.
			if (targetPath != null) mObj.put(KEY_TARGET_PATH, targetPath);
			if (sourceURL != null) mObj.put(KEY_SOURCE_URL, sourceURL);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public String getTargetPath() {
		String s = null;
		try {
			s = mObj.getString(KEY_TARGET_PATH);
		} catch (JSONException e) {
		}
		return s;
	}
	
	public String getSourceURL() {
		String s = null;
		try {
			s = mObj.getString(KEY_SOURCE_URL);
		} catch (JSONException e) {
		}
		return s;
	}
}
