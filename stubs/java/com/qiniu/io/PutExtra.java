/* Stand-in for the Qiniu Android SDK 6.x (com.qiniu.io.PutExtra): extra upload parameters ("x:..."). */
package com.qiniu.io;

import java.util.HashMap;

public class PutExtra {
	public HashMap<String, String> params = new HashMap<String, String>();
}
