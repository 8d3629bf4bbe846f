package com.dradato.remote.bluetooth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.R;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.BackPressFragment;

import unnamed.SlideMenuToggleListener;
import unnamed.SlideMenuTouchListener;

/**
 * Gamepad screen: D-pad, two sticks, A/B/X/Y, L1/R1 and back/home/menu, laid out for a phone
 * held turned a quarter to the left. The left stick sends stick 0 while it is touched; the right
 * one sends stick 1 and repeats it while held.
 */
public class BluetoothFragment extends BackPressFragment {
	public static final String TAG = BluetoothFragment.class.getName();

	public RatvConnection connection;
	KeyHandler keyHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		connection = RatvConnection.getInstance(getActivity());
		keyHandler = new KeyHandler(connection);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_bluetooth, container, false);
		// touches on the pad never open the slide menu
		view.setOnTouchListener(new SlideMenuTouchListener(this));
		view.findViewById(R.id.slide_menu_toggle).setOnClickListener(new SlideMenuToggleListener(this));

		BluetoothMotionFrame leftMotion = (BluetoothMotionFrame) view.findViewById(R.id.left_motion);
		leftMotion.setKeyHandler(keyHandler);
		leftMotion.leftMotion(true);

		BluetoothMotionFrame rightMotion = (BluetoothMotionFrame) view.findViewById(R.id.right_motion);
		rightMotion.setKeyHandler(keyHandler);
		rightMotion.onCenter(false);
		rightMotion.leftMotion(false);

		BluetoothMenuFrame menuFrame = (BluetoothMenuFrame) view.findViewById(R.id.bluetooth_menu);
		menuFrame.setKeyHandler(keyHandler);
		return view;
	}
}
