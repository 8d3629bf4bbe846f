/*
 * Adds slide transitions when a screen finishes and when it launches another, and reports resume
 * and pause to JPush so push tracking follows each screen's lifecycle. Subclasses can turn off the
 * finish transition through overrideFinish.
 */
package com.dradato.remote.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.dradato.remote.R;

public class AnimActivity extends FragmentActivity{
    /**
     * When a subclass sets this to false, finish() keeps the platform's default exit animation.
     * StartActivity does this.
     */
    protected boolean overrideFinish = true;

    @Override
    public void finish() {
        // overridePendingTransition only affects the transition that was just requested, so it
        // must come right after super.finish().
        super.finish();
        if (overrideFinish)
            this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
    
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch from this class and its subclasses slides in from the right and pushes this
        // screen out to the left.
        this.overridePendingTransition(R.anim.push_left_in, R.anim.out_from_center);
    }
    
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        this.overridePendingTransition(R.anim.push_left_in, R.anim.out_from_center);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
