package com.dradato.remote.notice;

import android.os.Bundle;

import com.dradato.remote.R;
import com.dradato.remote.activity.AnimActivity;

import unnamed.NoticeCloseListener;

/**
 * Notice screen opened from the Home title bar. There is no notice source, so it shows the empty
 * notice text; the close button finishes it.
 */
public class NoticeActivity extends AnimActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice);
        findViewById(R.id.menu).setOnClickListener(new NoticeCloseListener(this));
    }
}
