/*
 * Once a stored start-up flag is set, starts JPush whenever this receiver gets a broadcast,
 * resumes push if it was stopped and is allowed, and registers the first stored account's push id
 * as the alias. BootAliasCallback receives the alias result and is handed this receiver.
 */
package com.dradato.remote.pushmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;

import java.util.ArrayList;

import unnamed.BootAliasCallback;

public class BootStartReceiver extends BroadcastReceiver {
    public static final String TAG = BootStartReceiver.class.getName();

    DradatoDb db;
    @Override
    public void onReceive(final Context context, Intent intent) {
        db = new DradatoDb(context);
        // The "complete" flag in the "start_complete" preferences must be true before anything
        // else runs. A missing flag reads as false, so nothing is started until it has been
        // written.
        SharedPreferences sharedPreferences = context.getSharedPreferences("start_complete", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("complete", false) == false) {
            return ;
        }
        if (DebugUtils.debug) {
            Log.d(TAG, "startPushMessage BootStartReceiver run");
        }

        if(DebugUtils.debug)
            JPushInterface.setDebugMode(true);//初始化调试模式
        else
            JPushInterface.setDebugMode(false);


        JPushInterface.init(context);

        // Push is resumed only when it is stopped and CommonUtils allows JPush. Otherwise a
        // stopped push stays stopped even after init.
        if (JPushInterface.isPushStopped(context) && CommonUtils.isJpushCanUse(context.getApplicationContext())) {
            JPushInterface.resumePush(context);
        }

        ArrayList<DradatoTableAccountAuth.TbAccountAuth> tbAccountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        // Only the first auth row is used. A null or empty table skips alias registration, and
        // tags are passed as null.
        if (tbAccountAuths != null && tbAccountAuths.size() > 0) {
            final DradatoTableAccountAuth.TbAccountAuth tbAccountAuth = tbAccountAuths.get(0);
            if (tbAccountAuth != null) {
                JPushInterface.setAliasAndTags(context, tbAccountAuth.j_push_id, null,
                        new BootAliasCallback(this));
            }
        }
    }
}
