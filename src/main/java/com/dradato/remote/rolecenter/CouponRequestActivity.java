/*
 * Shows the details of one coupon that arrives as a JSON string in an intent extra. `onCreate`
 * parses that string into the coupon field, inflates the layout, looks up the views and reads the
 * label, price and date formats. It then calls `showDetail`, which must run after all of those
 * fields are set because it reads them. The back view and the action view each get their own click
 * listener.
 */
package com.dradato.remote.rolecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountCoupon;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.activity.AnimActivity;

import java.text.SimpleDateFormat;

import unnamed.CouponRequestBackClickListener;
import unnamed.CouponRequestRoleCenterClickListener;

public class CouponRequestActivity extends AnimActivity {
	/**
	 * The intent extra key under which the sender must put the coupon's JSON text.
	 */
	public static final String MESSAGE = "MESSAGE";
	public static final String TAG = "CouponRequestActivity";
	/**
	 * Created empty when the field is set up, then filled in place by `fromJson` in `onCreate`.
	 */
	ResponseAccountCoupon coupon = new ResponseAccountCoupon();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String couponString = intent.getStringExtra(MESSAGE);
		coupon.fromJson(couponString);
		// The layout must be set before any `findViewById` call, or those lookups would find no
		// views.
		setContentView(R.layout.activity_coupon_detail);
		passwordView = (TextView) findViewById(R.id.coupon_profile);
		expireView = (TextView) findViewById(R.id.coupon_deadline);
		priceView = (TextView) findViewById(R.id.coupon_price);
		findViewById(R.id.title_back).setOnClickListener(new CouponRequestBackClickListener(this));
		priceTagView = findViewById(R.id.coupon_type);
		priceFormat = getResources().getString(R.string.coupon_price_format);
		passwordLabel = getResources().getString(R.string.coupon_password);
		expireLabel = getResources().getString(R.string.coupon_expired_time);
		dateFormat = new SimpleDateFormat(getResources().getString(R.string.coupon_datetime_format));

		actionButton = findViewById(R.id.coupon_action);
		actionButton.setOnClickListener(new CouponRequestRoleCenterClickListener(this));
		// Called last, because it depends on the views and format strings assigned above.
		showDetail(coupon);
	}
	
	TextView passwordView;
	TextView expireView;
	TextView priceView;
	View priceTagView;
	String expireLabel;
	String passwordLabel;
	SimpleDateFormat dateFormat;
	String priceFormat;
	View actionButton;

	/**
	 * Uses the same type rule as the list rows, but the else branch here only hides the price and
	 * leaves its text unset.
	 */
	public void showDetail(ResponseAccountCoupon coupon) {
		if(coupon.couponType != null && coupon.couponType.equals("mgtv")){
			priceTagView.setBackgroundResource(R.drawable.coupon_type_mgtv);
			priceView.setVisibility(View.VISIBLE);
			priceView.setText(String.format(priceFormat, coupon.couponPrice));
		} else {
			priceTagView.setBackgroundResource(R.drawable.coupon_type_other);
			priceView.setVisibility(View.GONE);
		}
		// The password line puts " : " between label and value, while the expiry line appends the
		// date straight after its label.
		passwordView.setText(passwordLabel + " : " + coupon.couponPassword);
		expireView.setText(expireLabel + CommonUtils.getDateString(coupon.expiredTime, dateFormat));
		
	}
}
