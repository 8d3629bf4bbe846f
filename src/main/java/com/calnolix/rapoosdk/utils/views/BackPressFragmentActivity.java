/*
 * Sends back presses and key events to the fragment on top of the support back stack, and calls
 * onTop on the fragment that surfaces after a pop. The top, second and bottom lookups read a
 * back-stack entry's name and then find the fragment with that tag, so fragments must be added
 * with a tag equal to their entry name. The destroyed flag stops back-stack pops once state is
 * saved. onSaveInstanceState and onDestroy set it, and onCreate, onResume, onNewIntent and
 * onRestoreInstanceState clear it.
 */
package com.calnolix.rapoosdk.utils.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;

import com.calnolix.rapoosdk.utils.UtilsDebug;

import unnamed.ActivityBackPressRunnable;
import unnamed.ActivityBackPressTask;

public class BackPressFragmentActivity extends FragmentActivity {
	private static final String TAG = BackPressFragmentActivity.class.getName();
	/**
	 * Together with handledIntent, lets onResume post ActivityBackPressTask when no fragment is on
	 * top.
	 */
	protected boolean backWhenEmptyFragments = true;
	public boolean handledIntent = false;
	public boolean destroyed = false;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.destroyed = false;
	}
	
	private boolean isBackStackEmpty() {
		return getSupportFragmentManager().getBackStackEntryCount() == 0 ? true : false;
	}
	
	public String getTopBackStackName() {
		String tag = null;
		if(!isBackStackEmpty()) {
			try {
				FragmentManager fm = getSupportFragmentManager();
				int count = fm.getBackStackEntryCount();
				if (count > 0) {
					FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(count - 1);
					tag = entry.getName();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return tag;
	}
	
	public String getSecondTopBackStackName() {
		String tag = null;
		if(!isBackStackEmpty()) {
			try {
				FragmentManager fm = getSupportFragmentManager();
				int count = fm.getBackStackEntryCount();
				// Needs at least two entries; with three entries it returns the name at index 1.
				if (count > 1) {
					FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(count - 2);
					tag = entry.getName();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return tag;
	}
	
	public String getBottomBackStackName() {
		String tag = null;
		if(!isBackStackEmpty()) {
			try {
				FragmentManager fm = getSupportFragmentManager();
				int count = fm.getBackStackEntryCount();
				if (count > 0) {
					FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(0);
					tag = entry.getName();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return tag;
	}

	/**
	 * Returns null when the stack is empty, the top entry has no name, or no fragment carries that
	 * tag.
	 */
	public Fragment getTopFragment() {
		Fragment fragment = null;
		if(!isBackStackEmpty()) {
			String tag = getTopBackStackName();
			if(tag != null) {
				fragment = getSupportFragmentManager().findFragmentByTag(tag);
			}
		}
		return fragment;
	}
	
	public Fragment getSecondTopFragment() {
		Fragment fragment = null;
		if(!isBackStackEmpty()) {
			String tag = getSecondTopBackStackName();
			if(tag != null) {
				fragment = getSupportFragmentManager().findFragmentByTag(tag);
			}
		}
		return fragment;
	}
	
	public Fragment getBottomFragment() {
		Fragment fragment = null;
		if(!isBackStackEmpty()) {
			String tag = getBottomBackStackName();
			if(tag != null) {
				fragment = getSupportFragmentManager().findFragmentByTag(tag);
			}
		}
		return fragment;
	}
	
	@Override
	public void onBackPressed() {
		Fragment topFragment = getTopFragment();
		// The top fragment gets the first chance, and the activity pops only when that fragment is
		// not a BackPressFragment or declines.
		if(!(topFragment instanceof BackPressFragment) || !((BackPressFragment)topFragment).onBackPressed()) {
			// Read before the pop, so this is the fragment that becomes the new top and receives
			// onTop.
			Fragment secondTopFragment = getSecondTopFragment();
			// Skipped once state is saved or the activity is destroyed, while onTop and the posted
			// runnable below still run.
			if(!destroyed)
				super.onBackPressed();
			if(secondTopFragment instanceof BackPressFragment) {
				((BackPressFragment)secondTopFragment).onTop();
			}
			// Covers a pop that leaves no second fragment, for example a stack that held a single
			// entry.
			if(topFragment != null && secondTopFragment == null) {
				runOnUiThread(new ActivityBackPressRunnable(this));
			}
		}
	}
	
	@Override
	protected void onResume() {
		try {
			super.onResume();
		} catch (Exception e) {
			Log.e(TAG, "onResume failed", e);
			throw (RuntimeException) e;
		}
		// Cleared only after super.onResume succeeds, so the resumed activity may pop again; then
		// the top fragment is told it is on top.
		this.destroyed = false;
		Fragment topFragment = getTopFragment();
		
		if(topFragment instanceof BackPressFragment) {
			((BackPressFragment)topFragment).onTop();
		}
		// handledIntent is set only by handleIntent, so an activity that never handled an intent
		// stays open with an empty stack.
		if(topFragment == null && handledIntent && backWhenEmptyFragments) {
			runOnUiThread(new ActivityBackPressTask(this));
			
		}
	}
	
	protected void handleIntent(Intent intent) {
		handledIntent = true;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.destroyed = false;
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		this.destroyed = false;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.destroyed = true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.destroyed = true;
	}
	
	protected void clearAllFragments() {
		if(!destroyed) {
			FragmentManager fm = getSupportFragmentManager();
			int count = fm.getBackStackEntryCount();
			// The count is read once, so one pop is queued per entry present at the call;
			// popBackStack is asynchronous, so the logged count may not have dropped yet.
			for(int i = 0; i < count; ++i) {
				fm.popBackStack();
				if(UtilsDebug.debug)Log.d(TAG, "pop back stack " + fm.getBackStackEntryCount());
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Fragment topFragment = getTopFragment();
		// A key event that the top BackPressFragment consumes never reaches the default dispatch.
		if(topFragment instanceof BackPressFragment && ((BackPressFragment)topFragment).dispatchKeyEvent(event)) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
