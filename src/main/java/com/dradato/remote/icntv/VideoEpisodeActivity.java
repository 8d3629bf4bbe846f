/*
 * Shows one numbered cell per episode, five cells to a row, for the count passed in the
 * KEY_VIDEO_LENGTH intent extra. onCreate adds the full rows with createLine. It then fills a last
 * partial row with visible cells and pads it with hidden ones, which keeps every column the same
 * width. Page pause and resume are reported to MobclickAgent.
 */
package com.dradato.remote.icntv;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.activity.AnimActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.FinishClickListener;
import unnamed.VideoEpisodeNoOpClickListener;

public class VideoEpisodeActivity extends AnimActivity {

	public static final String KEY_VIDEO_LENGTH = "video_length";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_video_episode);

		LinearLayout line = (LinearLayout) findViewById(R.id.item_list);

		// A missing extra gives 0, which builds no rows.
		int videoLength = getIntent().getIntExtra(KEY_VIDEO_LENGTH, 0);
		int line_length = 5;

		// For 12 episodes this gives 2 full rows (1–5, 6–10) and a last row with 11 and 12 visible
		// plus three hidden cells.
		int fullLineNum = videoLength / line_length;
		int lastLineNum = videoLength % line_length;
		for (int i = 0; i < fullLineNum; i++) {
			line.addView(createLine(line_length, i));
		}
		if (lastLineNum != 0) {
			// A count of 0 returns an empty row with the top margin, which the loops below fill.
			LinearLayout lastLine = createLine(0, fullLineNum);
			line.addView(lastLine);
			for (int j = 0; j < lastLineNum; j++) {
				lastLine.addView(createRow(false, ""
						+ (fullLineNum * line_length + j + 1)));
			}
			for (int j = 0; j < line_length - lastLineNum; j++) {
				lastLine.addView(createRow(true, ""
						+ (fullLineNum * line_length + j + 1)));
			}
		}

		ImageView back = (ImageView) findViewById(R.id.minibar_back);
		back.setOnClickListener(new FinishClickListener(this));
	}

	public LinearLayout createLine(int count, int i) {
		LinearLayout line = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin = 20;
		line.setLayoutParams(lp);
		for (int j = 0; j < count; j++) {
			// With count 5, row i is labelled from 5i+1, e.g. row 1 holds 6–10.
			line.addView(createRow(false, "" + (i * count + j + 1)));
		}
		return line;
	}

	public View createRow(boolean emptyView, String index) {
		FrameLayout frame = new FrameLayout(this);
		LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each cell takes an equal share of the row width, so a row with hidden padding cells
		// lines up with the full rows.
		fp.weight = 1;
		frame.setLayoutParams(fp);

		TextView index_view = new TextView(this);
		index_view.setText(index);
		index_view.setTextSize(20);
		index_view.setGravity(Gravity.CENTER);
		index_view.setBackgroundResource(R.drawable.episode_idle);
		// The label has a fixed size in pixels and is centred inside its weighted frame.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(122, 82);
		lp.gravity = Gravity.CENTER;
		index_view.setLayoutParams(lp);
		frame.addView(index_view);

		if (emptyView) {
			// Only the label is hidden; the frame still takes its share of the row.
			index_view.setVisibility(View.GONE);
		}
		frame.setOnClickListener(new VideoEpisodeNoOpClickListener(this));
		return frame;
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
