/*
 * A motion-control screen that shows the connected box and hands one KeyHandler, built on the
 * RatvConnection singleton, to the SomaticButton and SomaticDirectionFrame in its layout. It
 * registers as a LoginListener in onCreate and unregisters in onDestroy, so login and loginOut
 * keep the title current. onCreateView sets FLAG_KEEP_SCREEN_ON on the host window and onDestroy
 * clears it. The host must be a MainActivity, because getActivity is cast to that type.
 */
package com.dradato.remote.somatic;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.LoginListenerManager;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.connection.RatvKeyEvent;
import com.dradato.remote.connection.RatvSensor;
import com.dradato.remote.fragment.BackPressFragment;

import unnamed.SomaticConnectClickListener;
import unnamed.SomaticPressTouchListener;
import unnamed.SomaticMenuClickListener;
import unnamed.SomaticEmptyClickListener;
import unnamed.SomaticInterceptTouchListener;

public class SomaticFragment extends BackPressFragment implements LoginListener {
	public static final String TAG = SomaticFragment.class.getName();
	int buttonSize;
	int mode = 0;
	int pressCount = 0;
	long[] vibratePattern;
	Vibrator vibrator;
	String defaultDeviceName;
	
	TextView deviceNameView;
	MainActivity mainActivity;
	
	public KeyHandler keyHandler;
	public RatvConnection connection;
	RatvSensor sensor;
	RatvKeyEvent keyEvent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		// Four 100 ms values, which Vibrator reads as alternating off and on durations.
		vibratePattern = new long[]{100, 100, 100, 100};
		LoginListenerManager.getInstance().registerListener(this);
		
		// get connection
		connection = RatvConnection.getInstance(getActivity());
		// The key event and sensor objects are fetched only when getInstance returns a connection.
		if (connection != null) {
			keyEvent = connection.getRatvKeyEvent();
			sensor = connection.getRatvSensor();
		}
		// getDimension returns pixels as a float, and the cast drops the fraction.
		buttonSize = (int)getActivity().getResources().getDimension(R.dimen.slide_edge);
		defaultDeviceName = getString(R.string.unconnect_success);
		keyHandler = new KeyHandler(connection);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_somatic, container, false);
		MainActivity myActivity = (MainActivity)getActivity();
		// Kept in a field so that onDestroy clears the keep-screen-on flag on the same window.
		mainActivity = myActivity;
		mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (myActivity.isFirstOpenSomatic()){
		}
		// connection state
		NetUserInfo info = connection.getConnectBox();
		deviceNameView = (TextView) view.findViewById(R.id.device_name);
		// With no connected box the layout's own text remains; the default name appears only after
		// loginOut.
		if (info != null) {
			deviceNameView.setText(info.deviceName);
		}
		deviceNameView.setOnClickListener(new SomaticConnectClickListener(this, container));

		// left touch area
		View leftTouch = view.findViewById(R.id.somatic_left_touch);
		// The touch area view is passed to its listener along with the fragment.
		leftTouch.setOnTouchListener(new SomaticPressTouchListener(this, leftTouch));

		// option
		View optionBtn = view.findViewById(R.id.device_option);
		optionBtn.setOnClickListener(new SomaticMenuClickListener(this));

		// buttons option
		ImageView somaticButtonOption = (ImageView) view.findViewById(R.id.somatic_buttons_option);
		somaticButtonOption.setOnClickListener(new SomaticEmptyClickListener(this));
		
		// button image view
		SomaticButton buttonImage = (SomaticButton)view.findViewById(R.id.image_buttons);
		buttonImage.setKeyHandler(keyHandler);
		
		// direction frame
		SomaticDirectionFrame direFrame = (SomaticDirectionFrame)view.findViewById(R.id.somatic_direction_frame);
		direFrame.setKeyHandler(keyHandler);
		
		// intercept touch event
		view.setOnTouchListener(new SomaticInterceptTouchListener(this));

		return view;
	}
	
	@Override
	public void login(NetUserInfo info) {
		// The view exists only after onCreateView, and a null info leaves the title unchanged.
		if (deviceNameView != null && info != null) {
			deviceNameView.setText(info.deviceName);
		}
	}

	@Override
	public void loginOut() {
		if (deviceNameView != null)
			deviceNameView.setText(defaultDeviceName);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LoginListenerManager.getInstance().unRegisterListener(this);
		mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
