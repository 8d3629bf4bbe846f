/*
 * Base dialog fragment that BackPressFragmentActivity asks first about back presses and key
 * events, and calls through onTop when it becomes the top entry again; the default hooks decline
 * both events.
 */
package com.calnolix.rapoosdk.utils.views;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import java.util.ArrayList;

import unnamed.BackPressCallbackRunner;

public class BackPressFragment extends DialogFragment {
	public ArrayList<Runnable> topRunnables = new ArrayList<Runnable>();
	public boolean onBackPressed() {
		return false;
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}
	
	FragmentActivity activity;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
	}
	
	/**
	 * Null runnables are dropped, and duplicates are kept in call order.
	 */
	public void addOnceTimeTop(Runnable runnable) {
		if(runnable != null)
			topRunnables.add(runnable);
	}
	
	public void onTop() {
		// Needs onCreate to have run, since it reads the activity captured there.
		getSafeActivity().runOnUiThread(new BackPressCallbackRunner(this));
	}
	
	public FragmentActivity getSafeActivity() {
		return activity;
	}
}
