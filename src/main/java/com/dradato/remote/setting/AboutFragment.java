/*
 * Shows the about screen as a full-screen dialog fragment. It fills in the app version, sets up a
 * JavaScript-enabled WebView and wires the back, policy and update views to click listeners.
 * onCreate builds four 500 ms slide animations, each with its own listener object, and
 * onCreateView binds the views. The views, animations and mode are public so the separate listener
 * classes, each given this fragment, can reach them.
 */
package com.dradato.remote.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;

import unnamed.AboutShowListener;
import unnamed.AboutHideViewListener;
import unnamed.AboutResultListener;
import unnamed.AboutLoadingListener;
import unnamed.AboutBackClickListener;
import unnamed.AboutWebViewClient;
import unnamed.AboutOpenLicenseClickListener;
import unnamed.AboutOpenWebClickListener;

public class AboutFragment extends DialogFragment {

	public static final String TAG = AboutFragment.class.getName();

	public View headerView;
	public View contactView;
	public View shareView;
	public WebView webView;
	public View updateView;
	public View policyView;

	public TextView versionText;

	public int mode = 1;

	/**
	 * Length in milliseconds of each slide animation. It is read only in onCreate, so changing it
	 * afterwards does not affect animations already built.
	 */
	int animDuration = 500;

	public TranslateAnimation slideInRightAnimation;
	public TranslateAnimation slideOutRightAnimation;
	public TranslateAnimation slideInLeftAnimation;
	public TranslateAnimation slideOutLeftAnimation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(DialogFragment.STYLE_NORMAL,
				android.R.style.Theme_Holo_Light_NoActionBar);

		// RELATIVE_TO_SELF values are fractions of the view's own width. Going from -1.0 to 0.0
		// moves a view from one full width left of its place into place, so a view 300 px wide
		// starts at x = -300. The other three animations mirror this to slide out left, in from
		// the right and out to the right.
		slideInLeftAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		slideInLeftAnimation.setDuration(animDuration);
		slideInLeftAnimation.setAnimationListener(new AboutShowListener(this));

		slideOutLeftAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		slideOutLeftAnimation.setDuration(animDuration);
		slideOutLeftAnimation
				.setAnimationListener(new AboutHideViewListener(this));

		slideInRightAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		slideInRightAnimation.setDuration(animDuration);
		slideInRightAnimation
				.setAnimationListener(new AboutResultListener(this));
		slideOutRightAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		slideOutRightAnimation.setDuration(animDuration);
		slideOutRightAnimation
				.setAnimationListener(new AboutLoadingListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflater parameter is not used; one taken from the host activity inflates the layout
		// without attaching it to container.
		LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
		View aboutView = layoutInflater.inflate(R.layout.about, container,
				false);
		versionText = (TextView) aboutView.findViewById(R.id.title);
		headerView = aboutView.findViewById(R.id.about_header_layout);
		contactView = aboutView.findViewById(R.id.contact_layout);
		shareView = aboutView.findViewById(R.id.share_layout);
		aboutView.findViewById(R.id.back_btn).setOnClickListener(
				new AboutBackClickListener(this));

		TextView versionTextView = (TextView) aboutView
				.findViewById(R.id.version_text);
		// If the package lookup fails, the version view keeps its text from the layout.
		try {
			PackageInfo packageInfo = getActivity().getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0);
			if (DebugUtils.debug) {
				Log.d("Tag", getActivity().getPackageName()
						+ " version name : " + packageInfo.versionName);
			}
			versionTextView.setText("Version " + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		webView = (WebView) aboutView
				.findViewById(R.id.contact_android_copyright);
		// JavaScript is enabled, and page callbacks go to an AboutWebViewClient bound to this
		// fragment.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new AboutWebViewClient(this));

		policyView = aboutView.findViewById(R.id.about_policy_link);
		policyView.setOnClickListener(new AboutOpenLicenseClickListener(this));
		
		updateView = aboutView.findViewById(R.id.about_update_link);
		updateView.setOnClickListener(new AboutOpenWebClickListener(this));
		

		return aboutView;
	}
}
