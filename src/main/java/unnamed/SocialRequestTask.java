/*
 * Runs one Umeng social HTTP request off the main thread and turns its JSON reply into a d result
 * for the listener. By AsyncTask's rules, onPreExecute and onPostExecute run on the UI thread and
 * doInBackground runs on a worker. The listener is therefore called with a() before the request
 * and with the result and platform data after it.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.umeng.analytics.social.UMPlatformData;
import com.umeng.analytics.social.UMSocialService;
import com.umeng.analytics.social.c;
import com.umeng.analytics.social.d;

import org.json.JSONObject;

public class SocialRequestTask extends AsyncTask<Void, Void, d> {

    String url;
    String params;
    UMSocialService.b listener;
    UMPlatformData[] platformData;

    /**
     * urlAndParams needs at least two entries: index 0 is the URL and index 1 is the parameter
     * string.
     */
    public SocialRequestTask(String[] urlAndParams, UMSocialService.b listener, UMPlatformData[] platformDatas) {
        url = urlAndParams[0];
        this.params = urlAndParams[1];
        this.listener = listener;
        this.platformData = platformDatas;
    }

    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    protected d doInBackground(Void... params) {
        return request(params);
    }

    protected void onPostExecute(d result) {
        notifyResult(result);
    }

    /**
     * The parameters are sent only when the parameter string is non-empty; otherwise c.a is called
     * with the URL alone.
     */
    protected d request(Void... params) {
        String response;
        if(TextUtils.isEmpty(this.params))
            response = c.a(url);
        else
            response = c.a(url, this.params);
        d responses;
        try {
            JSONObject resp = new JSONObject(response);
            // optInt returns 0 when "st" is missing, so a missing or zero status becomes -404. For
            // example, {"msg":"x"} gives status -404 with message x.
            int st = resp.optInt("st");
            if (st == 0) {
                st = -404;
            }
            responses = new d(st);
            // msg and data are copied only when non-empty.
            String msg = resp.optString("msg");
            if (!TextUtils.isEmpty(msg)) {
                responses.a(msg);
            }
            String data = resp.optString("data");
            if (!TextUtils.isEmpty(data)) {
                responses.b(data);
            }
        } catch (Exception ex) {
            // Any failure while reading the reply, such as text that is not JSON, gives status -99
            // carrying the exception.
            responses = new d(-99, ex);
        }
        return responses;
    }

    protected void notifyResult(d response) {
        if (listener != null) {
            listener.a(response, platformData);
        }
    }

}
