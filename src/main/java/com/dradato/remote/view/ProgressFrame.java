package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.ProgressFrameAnimationListener;

/**
 * A layer over a screen's content with a spinner while it loads; hidden() fades it out.
 */
public class ProgressFrame extends FrameLayout {
	public ProgressBar progressView;

	public ProgressFrame(Context context) {
		this(context, null);
	}

	public ProgressFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressView = new ProgressBar(context);
		addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setClickable(true);
	}

	public void showProgress() {
		clearAnimation();
		progressView.setVisibility(View.VISIBLE);
		setVisibility(View.VISIBLE);
	}

	public void hidden() {
		if (getVisibility() != View.VISIBLE) {
			return;
		}
		AlphaAnimation fade = new AlphaAnimation(1f, 0f);
		fade.setDuration(300);
		fade.setAnimationListener(new ProgressFrameAnimationListener(this));
		startAnimation(fade);
	}

	public void hiddenNoAnim() {
		clearAnimation();
		progressView.setVisibility(View.GONE);
		setVisibility(View.GONE);
	}

	public void gravityToTop() {
		((LayoutParams) progressView.getLayoutParams()).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		progressView.requestLayout();
	}
}
