/*
 * Builds a two-state switch out of two overlapping sets of children, one set (background, label,
 * knob) per state, all stacked in this FrameLayout. Every constructor runs initViews, which
 * creates the six children from resource sizes, colours and strings and then calls onOff(true).
 * onOff is the only place that changes state: it shows one set, hides the other with GONE and
 * records the value that isOn returns. Nothing here reacts to touches or notifies anyone.
 */
package com.dradato.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;

/**
 * Only one of the two child sets is visible at any time; the three children of the other set stay
 * attached but are GONE.
 */
public class CustomSwitchView extends FrameLayout {

    ImageView onBackground;
    TextView onLabel;
    ImageView onKnob;
    
    ImageView offBackground;
    TextView offLabel;
    ImageView offKnob;
    
    int labelMargin;
    int knobSize;
    
    /**
     * Holds the value last passed to onOff; it is true right after construction because initViews
     * ends with onOff(true).
     */
    boolean on;

    public CustomSwitchView(Context context) {
        super(context);
        initViews(context);
    }

    public CustomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CustomSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
    	knobSize = context.getResources().getDimensionPixelSize(R.dimen.switch_knob_size);
    	labelMargin = context.getResources().getDimensionPixelSize(R.dimen.switch_label_margin);
    	int backNoKnobSize = context.getResources().getDimensionPixelSize(R.dimen.switch_back_no_knob_size);
    	int backStroke = context.getResources().getDimensionPixelSize(R.dimen.switch_back_stroke);
    	float densityScale = this.getResources().getDisplayMetrics().density;
    	// getDimensionPixelSize gives pixels, and setTextSize(float) reads its argument as sp, so
    	// the pixel size is divided by density first; for example 28px at density 2 becomes 14,
    	// shown as 14sp, while 29px becomes 14.5 and is truncated to 14.
    	int textSize = (int) (getResources().getDimensionPixelSize(R.dimen.switch_label_text_size) / densityScale); 
    	int offColor = getResources().getColor(R.color.gray_l);
    	int onColor = getResources().getColor(R.color.gray);
    	
        LayoutParams lp;

        onBackground = new ImageView(context);
        onBackground.setBackgroundResource(R.drawable.switch_on_background);
        LayoutParams onBackLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        onBackLP.gravity = Gravity.LEFT|Gravity.TOP;
        // The background fills the view minus backNoKnobSize at the top and backStroke at the
        // bottom; the labels share the same bottom margin, so they centre on a band of the same
        // height from the bottom.
        onBackLP.topMargin = backNoKnobSize;
        onBackLP.bottomMargin = backStroke;
        addView(onBackground, onBackLP);
        
        onLabel = new TextView(context);
        LayoutParams onLabLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        onLabLP.gravity = Gravity.LEFT|Gravity.TOP;
        onLabLP.leftMargin = labelMargin;
        onLabLP.bottomMargin = backStroke;
        onLabel.setText(getResources().getString(R.string.switch_on_lable));
        onLabel.setTextSize(textSize);
        onLabel.setTextColor(onColor);
        // With a full-size box and LEFT|CENTER gravity the text sits vertically centred, pushed in
        // from the left edge by labelMargin; the off label mirrors this on the right.
        onLabel.setGravity(Gravity.LEFT|Gravity.CENTER);
        addView(onLabel, onLabLP);
        
        onKnob = new ImageView(context);
        onKnob.setBackgroundResource(R.drawable.switch_on_knob);
        lp = new LayoutParams(knobSize, knobSize);
        // In the on state the knob sits at the right edge and the label at the left; the off set
        // reverses both, with its knob at the left.
        lp.gravity = Gravity.RIGHT|Gravity.CENTER;
        addView(onKnob, lp);
        
        offBackground = new ImageView(context);
        offBackground.setBackgroundResource(R.drawable.switch_off_background);
        LayoutParams offBackLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        offBackLP.gravity = Gravity.LEFT|Gravity.TOP;
        offBackLP.topMargin = backNoKnobSize;
        offBackLP.bottomMargin = backStroke;
        addView(offBackground, offBackLP);
        
        offLabel = new TextView(context);
        LayoutParams offLabLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        offLabLP.gravity = Gravity.RIGHT|Gravity.TOP;
        offLabLP.rightMargin = labelMargin;
        offLabLP.bottomMargin = backStroke;
        offLabel.setText(getResources().getString(R.string.switch_off_lable));
        offLabel.setTextSize(textSize);
        offLabel.setTextColor(offColor);
        offLabel.setGravity(Gravity.RIGHT|Gravity.CENTER);
        addView(offLabel, offLabLP);

        offKnob = new ImageView(context);
        offKnob.setBackgroundResource(R.drawable.switch_on_knob);
        lp = new LayoutParams(knobSize, knobSize);
        lp.gravity = Gravity.LEFT|Gravity.CENTER;
        addView(offKnob, lp);

        // This must run after all six children exist, because onOff touches each of them; a fresh
        // switch therefore shows the on set.
        onOff(true);
    }
    
    /**
     * Only visibility and the field change; no listener is called, so callers that need to react
     * must do so themselves. Calling it twice with the same value is harmless.
     */
    public void onOff(boolean on) {
    	this.on = on;
    	if(on) {
    		onBackground.setVisibility(View.VISIBLE);
    		onLabel.setVisibility(View.VISIBLE);
    		onKnob.setVisibility(View.VISIBLE);
    		
    		offBackground.setVisibility(View.GONE);
    		offLabel.setVisibility(View.GONE);
    		offKnob.setVisibility(View.GONE);
    	} else {
    		offBackground.setVisibility(View.VISIBLE);
    		offLabel.setVisibility(View.VISIBLE);
    		offKnob.setVisibility(View.VISIBLE);

    		onBackground.setVisibility(View.GONE);
    		onLabel.setVisibility(View.GONE);
    		onKnob.setVisibility(View.GONE);
    	}
    }
    
    public boolean isOn() {
    	return on;
    }
}
