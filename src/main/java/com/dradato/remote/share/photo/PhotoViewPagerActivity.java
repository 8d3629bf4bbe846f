/*
 * Shows a swipeable full-screen pager of local photos and connects its top and bottom action bars
 * to close, rotate, slideshow and send-to-remote listeners. onCreate looks up the views and
 * attaches the adapter and page listener. It then fills photoPaths from the launching intent and
 * notifies the adapter, so the adapter and listeners read the list, index and bars through the
 * public fields. The list holds either one folder or all photos, and the indicator shows the
 * one-based position over the list size.
 */
package com.dradato.remote.share.photo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.RatvConnection;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.PhotoPagerCloseClickListener;
import unnamed.PageIndicatorListener;
import unnamed.RotateRightClickListener;
import unnamed.RotateLeftClickListener;
import unnamed.SlideshowToggleListener;
import unnamed.PlayRemoteClickListener;
import unnamed.SlideshowTask;
import unnamed.PhotoPagerAdapter;

public class PhotoViewPagerActivity extends AnimActivity {
    public ViewPager viewPager;
    public Handler handler;
    public ArrayList<String> photoPaths;
    public int currentIndex = 0;
    public TextView pageIndicator;
    View topBar, bottomBar;
    public RatvConnection connection;
    public boolean isSharing;

    /**
     * Passed to handler.removeCallbacks whenever photos load, so any pending posting of this task
     * is dropped before a new list is shown.
     */
    public Runnable hideActionBarRunnable = new SlideshowTask(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoviewpager_activity);
        connection = RatvConnection.getInstance(this);
        handler = new Handler();

        // The layout view must be a HackyViewPager or this cast throws.
        viewPager = (HackyViewPager) findViewById(R.id.photo_viewpager_container);
        topBar = findViewById(R.id.photo_topbar_container);
        bottomBar = findViewById(R.id.photo_bottombar_container);
        pageIndicator = (TextView) findViewById(R.id.photo_index_indicator);

        Intent intent = getIntent();
        // The views are already looked up here, but with no intent the activity closes before any
        // listener or adapter is attached.
        if (intent == null) {
            finish();
            return;
        }
        // 返回
        ImageView mBackImage = (ImageView) findViewById(R.id.photo_back_image);
        mBackImage.setOnClickListener(new PhotoPagerCloseClickListener(this));
        // viewpager, 设置adpter
        PhotoPagerAdapter viewPagerAdapter = new PhotoPagerAdapter(this);
        viewPager.setPageMargin(10);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOnPageChangeListener(new PageIndicatorListener(this));
        // Loading runs after setAdapter, and notifyDataSetChanged follows so the adapter picks up
        // the list that has just been assigned.
        loadPhotosFromIntent(intent);
        viewPagerAdapter.notifyDataSetChanged();

        findViewById(R.id.photoview_action_rotate_pager_right_container)
                .setOnClickListener(new RotateRightClickListener(this));
        findViewById(R.id.photoview_action_rotate_pager_left_container)
                .setOnClickListener(new RotateLeftClickListener(this));
        findViewById(R.id.photoview_action_slideshow_container)
                .setOnClickListener(new SlideshowToggleListener(this));
        findViewById(R.id.photoview_action_send_container)
                .setOnClickListener(new PlayRemoteClickListener(this));
    }

    private void loadPhotosFromIntent(Intent intent) {
        handler.removeCallbacks(hideActionBarRunnable);
        long mFolderId = intent.getLongExtra("FolderId", -1);
        int index = 0;
        // A folder id of -1, which is also the default when the extra is absent, selects the
        // all-photos branch.
        if (mFolderId != -1) {
            photoPaths = LocalImage.getPhotoList(getContentResolver(), mFolderId);
            // A null list leaves photoPaths null and returns without moving the pager or changing
            // the indicator.
            if (photoPaths == null) {
                return;
            }
            String path = intent.getStringExtra("PhotoPath");
            // Linear search for the starting photo. With paths [a, b, c] and PhotoPath b the loop
            // stops at 1 and the indicator reads 2/3. No match, or a null PhotoPath, ends the loop
            // at the list size, and the next check resets the index to 0.
            for (index = 0; index < photoPaths.size(); index++) {
                if (photoPaths.get(index).equals(path))
                    break;
            }
            if (index >= photoPaths.size())
                index = 0;
        } else {
            photoPaths = LocalImage.getAllPhotoList(getContentResolver());
            if (photoPaths == null) {
                return;
            }
            index = intent.getIntExtra("PhotoIndex", 0);
            viewPager.setCurrentItem(index);
            pageIndicator.setText((index + 1) + "/" + photoPaths.size());
        }
        viewPager.setCurrentItem(index);
        pageIndicator.setText((index + 1) + "/" + photoPaths.size());
    }

    public void updateActionBar() {

        // Only the top bar's visibility decides the toggle, and the bottom bar is set to match it.
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        } else {
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
