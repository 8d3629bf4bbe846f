/*
 * Builds Intents that open screens in external video apps and launches them. One group uses
 * com.calnolix.dradato actions and a "type" extra. The other uses the com.starcor.hunan.mgtv
 * action and a "cmd_ex" extra, and most of its builders first make sure MANGOTV_PACKAGE is
 * installed, installing a bundled APK through pm if it is not. startMangoVideoIntent delivers such
 * an Intent, choosing between a broadcast and an activity start by how quickly it is called again.
 */
package com.calnolix.rapoosdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import org.json.JSONArray;

public class ExternalBridge {

    /**
     * A null url selects the detail screen keyed by videoId; otherwise the url is sent. For
     * example, (null, 42) gives type "detail" and videoId "42", and the numeric id is ignored
     * whenever url is set.
     */
    public static Intent getStartICNTVVideoIntent(String url, long videoId) {
        Intent intent = new Intent("com.calnolix.dradato.apps.video.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A null data URI with a MIME type sets only the type on the Intent.
        intent.setDataAndType(null, ICNTV_VIDEO_DATA_TYPE_NORMAL);
        if (url == null) {
            intent.putExtra("type", "detail");
            intent.putExtra("videoId", String.valueOf(videoId));
        } else {
            intent.putExtra("type", "url");
            intent.putExtra("url", url);
        }
        return intent;
    }

    /**
     * The title goes into the "type" extra and videoId into "url", which is omitted when null.
     * setFlags replaces any flags instead of adding to them, leaving only FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent getVideoSpecialIntent(String title, String videoId) {
        final String ACTION = "com.calnolix.dradato.apps.appstore.VIEW";
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(null, "text/plain");
        intent.putExtra("type", title);
        if (videoId != null) {
            intent.putExtra("url", videoId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        return intent;
    }

    public static Intent getVideoSearchIntent() {
        Intent intent = new Intent("com.calnolix.dradato.apps.video.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(null, "text/plain");
        intent.putExtra("type", "search");
        return intent;
    }

    public static Intent getVideoRecentIntent() {
        Intent intent = new Intent("com.calnolix.dradato.apps.video.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(null, "text/plain");
        intent.putExtra("type", "recent");
        return intent;
    }

    public static Intent getVideoFavoriteIntent() {
        Intent intent = new Intent("com.calnolix.dradato.apps.video.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(null, "text/plain");
        intent.putExtra("type", "favorite");
        return intent;
    }

    public static Intent getVideoSelectionIntent() { // 启动视频的选择页面
        Intent intent = new Intent("com.calnolix.dradato.apps.video.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(null, "text/plain");
        intent.putExtra("type", "choice");
        return intent;
    }

    /**
     * Unlike its siblings, this sets no MIME type and no type extra; the array travels as its JSON
     * text, and a null array throws NullPointerException.
     */
    public static Intent getVideoPlayIntent(int startIndex, JSONArray array) {
        Intent intent = new Intent("com.calnolix.dradato.apps.video.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("play", true);
        intent.putExtra("index", startIndex);
        intent.putExtra("sources", array.toString());
        return intent;
    }

    public static Intent getMangoTVStartIntent(Context context) {
        ensureMangoTVInstalled(context);
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        // FLAG_INCLUDE_STOPPED_PACKAGES lets a broadcast of this Intent reach the target app even
        // while it is in the stopped state, which matters because startMangoVideoIntent usually
        // broadcasts.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getMangoTVStartIntent(Context context, String packet_id) {
        ensureMangoTVInstalled(context);
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cmd_ex", "show_category");
        intent.putExtra("packet_id", packet_id);
        intent.putExtra("category_id", "1000");
        return intent;
    }

    public static Intent getMangoTVVideoDetailIntent(Context context, String videoId) {
        ensureMangoTVInstalled(context);
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cmd_ex", "show_video_detail");
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_type", "0");
        intent.putExtra("video_ui_style", "0");
        return intent;
    }

    public static Intent getMangoTVVideoSpecialIntent(Context context, String title, String videoId) {
        // Nulls become empty strings so both extras are always present; videoId is sent as
        // subjectId and title as subjectName.
        if (videoId == null) {
            videoId = "";
        }
        if (title == null) {
            title = "";
        }
        ensureMangoTVInstalled(context);
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cmd_ex", "show_special_subject");
        intent.putExtra("subjectId", videoId);
        intent.putExtra("subjectName", title);
        return intent;
    }

    /**
     * Takes no Context, so no install check runs before this Intent is built.
     */
    public static Intent getMangoTVSearchIntent() {
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cmd_ex", "show_search");
        return intent;
    }

    public static Intent getMangoTVFavoriteIntent(Context context) {
        ensureMangoTVInstalled(context);
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cmd_ex", "show_favorite");
        return intent;
    }

    public static Intent getMangoTVRecentIntent(Context context) {
        ensureMangoTVInstalled(context);
        Intent intent = new Intent("com.starcor.hunan.mgtv");

        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cmd_ex", "show_play_list");
        return intent;
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, and only then is
     * the APK installed. The install output is ignored, and the call blocks the caller until pm
     * closes its output streams.
     */
    private static void ensureMangoTVInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(MANGOTV_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            installApkSilent("/system/preinstall/HunanOTT.apk");
        }
    }

    /**
     * Counts calls that come less than 1500 ms apart: the first and second in a burst broadcast
     * the Intent, and the third starts it as an activity and resets the count. For example, calls
     * at 0, 1000 and 1800 ms give counts 0, 1 and 2, so only the last starts the activity. Any
     * failure to start is swallowed.
     */
    public static void startMangoVideoIntent(Context ctx, Intent intent) {
        long now = Calendar.getInstance().getTimeInMillis();
        if (now - lastClickTime < 1500) {
            clickCount++;
        } else {
            clickCount = 0;
        }
        lastClickTime = now;
        if (clickCount > 1) {
            clickCount = 0;
            try {
                ctx.startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            ctx.sendBroadcastAsUser(intent, android.os.Process.myUserHandle());
        }
    }

    /**
     * Static and shared by all callers, so bursts from different screens count together.
     */
    static int clickCount = 0;
    static long lastClickTime = 0;

    public static final String UMENG_EVENT_APPSTORE = "appstore";
    public static final String UMENG_EVENT_VIDEO = "video";
    public static final String UMENG_EVENT_VIDEO_MANGO = "videomg";
    public static final String UMENG_EVENT_APPSTART = "appstart";
    public static final String UMENG_EVENT_KTV = "ktv";
    public static final String UMENG_EVENT_SPORT = "sport";

    /**
     * Same "text/plain" MIME type that the other video builders set literally.
     */
    public final static String ICNTV_VIDEO_DATA_TYPE_NORMAL = "text/plain";

    public final static String VIDEO_PACKAGE = "com.talsavia.apps.video";
    public final static String VIDEO_PLAYER_PACKAGE = "com.talsavia.apps.videoplayer";
    public final static String PACKAGE_ZZKB3 = "com.sxiaoao.car3d3";
    public final static String PACKAGE_JJDDZ = "cn.jj";
    public final static String PACKAGE_JJMJ = "cn.jj.mahjon";
    public final static String PACKAGE_POKE = "cn.jj.poker";
    public final static String MANGOTV_PACKAGE = "com.starcor.hunan";

    /**
     * Runs pm install -r so that an installed copy is replaced. It then reads all of stderr, a
     * newline and all of stdout into one string decoded with the platform default charset. Any
     * exception leaves the result empty, and the streams are closed and the process destroyed in
     * every case.
     */
    public static String installApkSilent(final String path) {
        InputStream errIns = null;
        InputStream ins = null;
        String result = "";
        Process process = null;
        try {
            String[] args = { "pm", "install", "-r", path };

            ProcessBuilder processBuilder = new ProcessBuilder(args);

            ByteArrayOutputStream outs = new ByteArrayOutputStream();
            process = processBuilder.start();
            errIns = process.getErrorStream();
            int read = 0;
            // Reading to the end of the stream waits for pm to close stderr; waitFor is never
            // called, so the exit code is not checked.
            while ((read = errIns.read()) != -1) {
                outs.write(read);
            }
            outs.write('\n');
            ins = process.getInputStream();
            while ((read = ins.read()) != -1) {
                outs.write(read);
            }
            byte[] data = outs.toByteArray();

            result = new String(data); // 转换为String对象
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (errIns != null)
                    errIns.close();
                if (ins != null)
                    ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null)
                process.destroy();
        }
        return result;
    }
}
