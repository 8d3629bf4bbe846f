/*
 * Shows account coupons as list rows and lets callers replace or extend the list they show. The
 * constructor reads the label strings, the price format and the date pattern once, and `convert`
 * reuses them for each row. Each row shows the coupon password, the expiry date and a type badge.
 * A price is shown only when the coupon type equals one literal string.
 */
package com.dradato.remote.rolecenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountCoupon;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.view.CommonAdapter;
import com.dradato.remote.view.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CouponListAdapter extends CommonAdapter<ResponseAccountCoupon>{
	ArrayList<ResponseAccountCoupon> coupons;
	String expireLabel;
	String passwordLabel;
	SimpleDateFormat dateFormat;
	String priceFormat;
	Context context;
	
	/**
	 * Clears and refills the list passed to the constructor, so the caller's own list changes too.
	 * The argument must be a different list object, because clearing first would empty it before
	 * the copy.
	 */
	public void setCouponList(ArrayList<ResponseAccountCoupon> coupon){
		coupons.clear();
		coupons.addAll(coupon);
		notifyDataSetChanged();
	}
	
	/**
	 * Appends without dropping duplicates, so a coupon passed twice appears twice. The refresh
	 * call is what makes the list show the new rows.
	 */
	public void updateCouponList(ArrayList<ResponseAccountCoupon> coupon){
		coupons.addAll(coupon);
		notifyDataSetChanged();
	}
	
	public CouponListAdapter(Context context, ArrayList<ResponseAccountCoupon> coupons) {
		super(R.layout.item_coupon, coupons);
		this.context = context;
		this.coupons = coupons;
		priceFormat = context.getResources().getString(R.string.coupon_price_format);
		passwordLabel = context.getResources().getString(R.string.coupon_password);
		expireLabel = context.getResources().getString(R.string.coupon_expired_time);
		// The pattern comes from resources and is formatted in the default locale.
		dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.coupon_datetime_format));
	}

	/**
	 * Gets each row's holder and its coupon, and sets every view in that row on each call.
	 */
	@Override
	public void convert(ViewHolder helper, ResponseAccountCoupon coupon) {
		((TextView)helper.findViewById(R.id.coupon_profile))
			.setText(passwordLabel + " : " + coupon.couponPassword);
		((TextView)helper.findViewById(R.id.coupon_deadline))
			.setText(expireLabel + CommonUtils.getDateString(coupon.expiredTime, dateFormat));
		// The null check comes first, so a coupon with no type takes the else branch and avoids an
		// exception.
		if(coupon.couponType != null && coupon.couponType.equals("mgtv")) {
			helper.findViewById(R.id.coupon_type).setBackgroundResource(R.drawable.coupon_type_mgtv);
			((TextView)helper.findViewById(R.id.coupon_price)).setVisibility(View.VISIBLE);
			((TextView)helper.findViewById(R.id.coupon_price))
				.setText(String.format(priceFormat, coupon.couponPrice));
		} else {
			// Both branches set visibility explicitly, so the result does not depend on the view's
			// earlier state. GONE hides the price and also frees its space, even though its text
			// is still set.
			helper.findViewById(R.id.coupon_type).setBackgroundResource(R.drawable.coupon_type_other);
			((TextView)helper.findViewById(R.id.coupon_price))
				.setText(String.format(priceFormat, coupon.couponPrice));
			((TextView)helper.findViewById(R.id.coupon_price)).setVisibility(View.GONE);
		}
	}
}
