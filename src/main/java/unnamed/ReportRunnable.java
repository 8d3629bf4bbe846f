/*
 * Runnable that keeps a context and a JSON array and, when run, hands both to an external static
 * method.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

public final class ReportRunnable implements Runnable {
	Context context;
	JSONArray jsonArray;
	public ReportRunnable(Context _context , JSONArray _jsonArray){
		context = _context;
		jsonArray = _jsonArray;
	}

	@Override
	public final void run() {
		cn.jpush.android.util.ac.b(context, jsonArray);
	}
}
