/*
 * Full-screen activity that plays a preview video from the URL passed in the VIDEO_URL extra, with
 * a MediaController attached and a progress dialog shown while loading. The playback position is
 * saved in onPause and sought back to in onResume, and the dialog is dismissed when the activity
 * is destroyed.
 */
package com.dradato.remote.ktv;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.AnimActivity;

import unnamed.PreviewPreparedListener;

public class KTVPreviewActivity extends AnimActivity {

    /**
     * Log tag, used only when DebugUtils.debug is set.
     */
    public static final String TAG = KTVPreviewActivity.class.getName();

    public static final String VIDEO_URL = "VIDEO_URL";

    public VideoView videoView;

    String videoUrl;
    MediaController mediaController;
    ProgressDialog progressDialog;

    /**
     * Millisecond position saved in onPause; it stays 0 until the first pause, so the first
     * onResume seeks to the start.
     */
    int savePos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.layout_ktv_preview);

        videoView = (VideoView) findViewById(R.id.video_preview);

        videoUrl = getIntent().getExtras().getString(VIDEO_URL);

        mediaController = new MediaController(KTVPreviewActivity.this);

        if (DebugUtils.debug) Log.d(TAG, "ktv preview video url : " + videoUrl);

        // The dialog is shown before the URL check, so a URL that does not start with "http"
        // leaves it showing with no video loaded.
        showDialog();
        if (videoUrl != null && videoUrl.startsWith("http")) {

            videoView.setMediaController(mediaController);

            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.setOnPreparedListener(new PreviewPreparedListener(this));
            videoView.requestFocus();
            videoView.showContextMenu();

            mediaController.show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (videoView != null) {
            videoView.requestFocus();
            videoView.showContextMenu();
            // Runs after onCreate as well, and resumes from where playback stood at the last
            // onPause.
            videoView.seekTo(savePos);
        }

        if (mediaController != null) mediaController.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (videoView != null) {
            savePos = videoView.getCurrentPosition();
        }

    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Creates the dialog once and reuses it on later calls.
     */
    public void showDialog() {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.video_onloading));
        }
        progressDialog.show();
    }

    public void dismissDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
