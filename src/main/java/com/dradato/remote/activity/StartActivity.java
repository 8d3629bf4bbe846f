/*
 * Intro pager shown until the user completes it, built from a ViewPager with StartPagerAdapter and
 * a page indicator. startComplete stores the "start_complete" flag that SplashActivity reads.
 * check sends the user to the main screen if accounts exist, or to the account check if none do.
 */
package com.dradato.remote.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount.TbAccount;
import com.dradato.remote.R;
import com.dradato.remote.account.AccountCheck;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

import unnamed.StartPagerAdapter;

public class StartActivity extends AnimActivity{

	/**
	 * Page indices from 1 to 10 that WelcomeFragment's switch maps to images. APP_INSTALL is the
	 * only page with a visible start button.
	 */
	public static final int LEFT_MENU = 1, SOMATIC_PANEL = 2, ICNTV_VIDEO = 3, KTV = 4,
		                    SHARE = 5, KEY_TOUCH = 6, KTV_CONTROl = 7, APP_PUSH = 8, OTHER_LOGIN = 9,
		                    APP_INSTALL = 10;
	
	ViewPager viewPager;
	PageIndicator pageIndicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns off AnimActivity's slide-out when this screen finishes.
		overrideFinish = false;
		setContentView(R.layout.dradato_start_activity);

		viewPager = (ViewPager) findViewById(R.id.dradato_start_pager);
		viewPager.setAdapter(new StartPagerAdapter(this, getSupportFragmentManager()));
		pageIndicator = (PageIndicator) findViewById(R.id.dradato_start_page_indicator);
		pageIndicator.setViewPager(viewPager);
	}

	/**
	 * Same routing as SplashActivity's completed-intro branch. The "from" extra also says
	 * SplashActivity.
	 */
	public void check() {
		DradatoDb dradatoDb = new DradatoDb(this);
		ArrayList<TbAccount> tbAccounts = dradatoDb
				.getTable(DradatoTableAccount.class).getTbAccounts();
		if (tbAccounts != null && tbAccounts.size() > 0) {
			openMainActivity();
		} else {
			openAccountCheck();
		}
	}

	private void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("from", "SplashActivity");
		startActivity(intent);
		finish();
	}

	private void openAccountCheck() {
		Intent intent = new Intent(this, AccountCheck.class);
		intent.putExtra("start_from", true);
		startActivity(intent);
		finish();
	}

	public void startComplete() {
		SharedPreferences sp = getSharedPreferences("start_complete",
				MODE_PRIVATE);
		Editor editor = sp.edit();
		// commit writes the flag synchronously, so it is stored before the next screen reads it.
		editor.putBoolean("complete", true);
		editor.commit();
	}
}
