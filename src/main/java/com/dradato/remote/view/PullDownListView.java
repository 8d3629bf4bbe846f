package com.dradato.remote.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.PullDownListViewHandler;

/**
 * A list with a spacer above and below its rows; a pulled spacer shrinks back a pixel a step
 * (unnamed.PullDownListViewHandler and its two runnables, run on the executor).
 */
public class PullDownListView extends ListView {
	private final View topView;
	private final View bottomView;
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	private final Handler messageHandler = new PullDownListViewHandler(this);

	public PullDownListView(Context context) {
		this(context, null);
	}

	public PullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		topView = new View(context);
		topView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(topView, null, false);
		bottomView = new View(context);
		bottomView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		addFooterView(bottomView, null, false);
	}

	public static View getTopView(PullDownListView listView) {
		return listView.topView;
	}

	public static View getBottomView(PullDownListView listView) {
		return listView.bottomView;
	}

	public static ScheduledExecutorService getExecutor(PullDownListView listView) {
		return listView.executor;
	}

	public static Handler getMessageHandler(PullDownListView listView) {
		return listView.messageHandler;
	}
}
