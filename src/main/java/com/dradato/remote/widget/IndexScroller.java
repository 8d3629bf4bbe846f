package com.dradato.remote.widget;

import android.view.View;

import unnamed.IndexScrollerHandler;

/**
 * The index bar of an IndexableListView: shown when the list is flung, it fades in, stays, then
 * fades out (IndexScrollerHandler steps the fade and redraws the list).
 */
public class IndexScroller {
	/** 0 hidden, 1 fading in, 2 shown, 3 fading out. */
	int state = 0;
	float alphaRate = 0f;
	final View hostView;
	final IndexScrollerHandler handler;

	public IndexScroller(View hostView) {
		this.hostView = hostView;
		this.handler = new IndexScrollerHandler(this);
	}

	public void show() {
		if (state == 0) {
			state = 1;
			alphaRate = 0f;
			scheduleFade(this, 0L);
		} else if (state == 3) {
			state = 1;
		}
	}

	public static int getState(IndexScroller scroller) {
		return scroller.state;
	}

	public static void setState(IndexScroller scroller, int state) {
		scroller.state = state;
	}

	public static float getAlphaRate(IndexScroller scroller) {
		return scroller.alphaRate;
	}

	public static void setAlphaRate(IndexScroller scroller, float alphaRate) {
		scroller.alphaRate = alphaRate;
	}

	public static void addAlphaRate(IndexScroller scroller, double delta) {
		scroller.alphaRate += delta;
	}

	/** Fading out: takes the given part of the alpha away. */
	public static void scaleAlphaRate(IndexScroller scroller, double part) {
		scroller.alphaRate -= part;
	}

	public static View getHostView(IndexScroller scroller) {
		return scroller.hostView;
	}

	public static void scheduleFade(IndexScroller scroller, long delayMillis) {
		scroller.handler.removeMessages(0);
		scroller.handler.sendEmptyMessageDelayed(0, delayMillis);
	}
}
