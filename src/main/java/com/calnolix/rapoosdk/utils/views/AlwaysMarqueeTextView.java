/*
 * Keeps a TextView's marquee running without holding real focus. Each constructor sets MARQUEE
 * ellipsizing, and the overridden focus, selection and enabled queries all depend on the
 * enableMarquee flag, so clearing the flag turns those marquee conditions off.
 */
package com.calnolix.rapoosdk.utils.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {
	 public AlwaysMarqueeTextView(Context context) {
		 super(context);
		 initMarquee();
	 }

	 public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		 super(context, attrs);
		 initMarquee();
	 }
	 
	 public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		 super(context, attrs, defStyle);
		 initMarquee();
	 }

	 private void initMarquee() {
		 setEllipsize(TextUtils.TruncateAt.MARQUEE);
	 }
	 
	 /**
	  * Read by isFocused, isSelected and isEnabled; it defaults to true, so a new view reports
	  * focus at once.
	  */
	 private boolean enableMarquee = true;
	 
	 public boolean isEnableMarquee() {
		 return enableMarquee;
	 }
	 
	 public void setEnableMarquee(boolean enableMarquee) {
		 this.enableMarquee = enableMarquee;
	 }

	 /**
	  * Reports focus whenever the flag is set, whatever the real focus state is.
	  */
	 @Override
	 public boolean isFocused() {
		 
		 return enableMarquee;
	 }

	 @Override
	 protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		 super.onFocusChanged(focused, direction, previouslyFocusedRect);
		 // The enabled state follows real focus changes, and isEnabled also requires the flag.
		 setEnabled(focused);
	 }

	 @Override
	 public boolean isSelected() {
		 return enableMarquee && super.isSelected();
	 }

	 @Override
	 public boolean isEnabled() {
		 return enableMarquee && super.isEnabled();
	 }
}
