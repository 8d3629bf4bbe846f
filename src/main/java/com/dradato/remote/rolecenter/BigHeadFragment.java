/*
 * Shows the first account's avatar large, in a full-screen dialog. A cover view, a long-press
 * vibration and a download hint are wired through listener classes that share this fragment's
 * public fields. startUpload runs DownloadBigHeadRunnable on a new thread, and the Handler created
 * in onCreate gives that work a way back to the main thread.
 */
package com.dradato.remote.rolecenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import unnamed.BigHeadDismissClickListener;
import unnamed.DownloadBigHeadRunnable;
import unnamed.HideAndResetClickListener;
import unnamed.HideViewClickListener;
import unnamed.VibrateLongClickListener;

public class BigHeadFragment extends DialogFragment {
    public static final String TAG = BigHeadFragment.class.getName();
    public int avatarWidth;
    public int avatarHeight;
    ImageView avatarView;
    public Handler handler;
    DradatoDb db;
    public String avatarUrl;
    public Vibrator vibrator;
    public long[] vibratePattern;
    public boolean uploading;
    public String hintText;


    /**
     * Static entry so that listener classes can reach the private startUpload.
     */
    public static void startUploadFor(BigHeadFragment frag) {
        frag.startUpload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
        handler = new Handler();
        db = new DradatoDb(getActivity());
        // Both sizes are read from dimens in pixels, truncated to int. They size the image
        // requested in onCreateView.
        avatarWidth = (int)getResources().getDimension(R.dimen.head_photo_big_size);
        avatarHeight = (int)getResources().getDimension(R.dimen.head_photo_big_height);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrator patterns alternate off and on times in milliseconds: wait 1, buzz 100, wait 1,
        // buzz 1.
        vibratePattern = new long[]{1, 100, 1, 1};
        // Makes sure the head directory DownloadBigHeadRunnable saves into exists. A plain file at
        // that path is deleted and replaced by a directory, and the mkdirs results are not checked.
        File dir = new File("/mnt/sdcard/sampleapp/head/");
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (!dir.isDirectory()) {
            dir.delete();
            dir.mkdirs();
        }

        // The hint text is kept so that listeners can show it later.
        hintText = getResources().getString(R.string.copy_link_hint);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.big_head_photo_check, container, false);
        View dismissButton = content.findViewById(R.id.dismiss_button);
        dismissButton.setOnClickListener(new BigHeadDismissClickListener(this));


        avatarView = (ImageView) content.findViewById(R.id.big_head_photo);
        ArrayList<DradatoTableAccount.TbAccount> tbAccounts = db.getTable(DradatoTableAccount.class).getTbAccounts();

        if (tbAccounts.size() > 0) {
            avatarUrl = tbAccounts.get(0).avatar;
            if (avatarUrl != null) {
                // The avatar is requested at this dialog's large width and height, not at the 100
                // by 100 used by the profile dialog.
                String url = CommonUtils.convertToQiNiuUrl(avatarUrl, 2, avatarWidth, avatarHeight);
                Picasso.with(getActivity()).load(url).into(avatarView);
            }
        }

        View download = content.findViewById(R.id.download_hint);
        View cover = content.findViewById(R.id.cover);
        // The cover and download listeners both receive the same cover view, so either can hide
        // it.
        cover.setOnClickListener(new HideViewClickListener(this, cover));
        avatarView.setOnLongClickListener(new VibrateLongClickListener(this, cover));
        download.setOnClickListener(new HideAndResetClickListener(this, cover));
        return content;
    }



    private void startUpload() {
        // uploading is set before the thread starts, so repeated calls start nothing new. This
        // class never clears the flag, so it stays set for the life of the fragment unless the
        // runnable resets it.
        if (!uploading) {
            uploading = true;
            new Thread(new DownloadBigHeadRunnable(this)).start();
        }
    }
}
