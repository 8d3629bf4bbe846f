/*
 * Feedback screen as a full-screen dialog fragment in the Holo light theme with no action bar. It
 * only inflates its layout and hands the back and send buttons to listener objects bound to this
 * fragment.
 */
package com.dradato.remote.setting;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.R;

import unnamed.FeedBackCloseClickListener;
import unnamed.FeedBackSubmitClickListener;

public class FeedBackFragment extends DialogFragment {

	public static final String TAG = FeedBackFragment.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL,
				android.R.style.Theme_Holo_Light_NoActionBar);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The passed inflater is not used; one from the host activity inflates the layout without
		// attaching it.
		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		View feedBackView = layoutInflater.inflate(R.layout.feed_back,
				container, false);
		feedBackView.findViewById(R.id.back_btn).setOnClickListener(
				new FeedBackCloseClickListener(this));
		feedBackView.findViewById(R.id.send_btn).setOnClickListener(
				new FeedBackSubmitClickListener(this));
		return feedBackView;
	}
}
