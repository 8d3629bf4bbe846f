/*
 * Handles JPush broadcasts by action: registration ids, custom messages, received notifications,
 * rich-push callbacks and connection changes are only logged in debug builds. An opened
 * notification is reported back to JPush, and its extra JSON is parsed for a target id. A found id
 * launches MainActivity with that id, through openPushTarget.
 */
package com.dradato.remote.pushmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {
    public static final String TAG = PushMessageReceiver.class.getName();

    public static final int SELECT_VIDEO = 1;
    public static final int SELECT_KTV = 2;
    public static final int SELECT_WEB = 3;
    public static final int SELECT_PROMOTION = 4;
    public static final int SELECT_DEFAULT = 5;


    @Override
    public void onReceive(Context context, Intent intent) {


        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        if (DebugUtils.debug) {
            Log.d(TAG, "PushMessageReceiver action : " + action);
            // The whole extras bundle is dumped only in debug builds, through bundleToString.
            Log.d(TAG, "PushMessageReceiver intent.getExtras() : " + bundleToString(bundle));
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            if (DebugUtils.debug) Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if (DebugUtils.debug) Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The notification id is read only to be logged.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            if (DebugUtils.debug) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            if (DebugUtils.debug) Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            // The opening is reported to JPush with the message id before the extras are parsed. A
            // notification without a usable id is therefore still counted as opened.
            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));//打开自定义的Activity
            Bundle bundleResult = intent.getExtras();
            if (bundleResult != null) {
                // The extras are expected to be JSON nested as from, then content, then id. For
                // example, {"from":{"content":{"id":7}}} opens id 7. getString returns a nested
                // object as text, which is then parsed again, so either an object or a JSON string
                // works at each level.
                String extraResult = bundleResult.getString(JPushInterface.EXTRA_EXTRA);
                if (extraResult != null) {
                    try {
                        JSONObject contentJson = new JSONObject(extraResult);
                        // Any missing or null level ends parsing quietly, and no activity starts.
                        if (!contentJson.isNull("from")) {
                            String from = contentJson.getString("from");
                            JSONObject fromJS = new JSONObject(from);
                            if (!fromJS.isNull("content")) {
                                String content = fromJS.getString("content");
                                JSONObject contentJS = new JSONObject(content);
                                if (!contentJS.isNull("id")) {
                                    int id = contentJS.getInt("id");
                                    openPushTarget(context, id);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        // Malformed JSON, or an id that is not a number, lands here. It is only
                        // printed, and the user stays where they are.
                        e.printStackTrace();
                    }

                }

            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            if (DebugUtils.debug) Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            if (DebugUtils.debug) Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            if (DebugUtils.debug) Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }

    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {

        StringBuilder sb = new StringBuilder();
        // Keys known to hold non-string values are read with typed getters: the notification id as
        // an int, the connection state as a boolean. Every other key is read with getString, which
        // gives null for values of another type.
        for (String key : bundle.keySet()) {

            if(key.equals(JPushInterface.EXTRA_NOTIFICATION_ID )){
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else{
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }

        return sb.toString();
    }


    private void openPushTarget(Context context, int openId) {

        // The target is always MainActivity, tagged with from_tag "from_push" and the parsed
        // open_id for it to read.
        Intent nextIntent = new Intent(context, MainActivity.class);
        nextIntent.putExtra("from_tag", "from_push");
        nextIntent.putExtra("open_id", openId);
        // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP reuses a
        // running MainActivity and drops the activities above it.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(nextIntent);
    }


}
