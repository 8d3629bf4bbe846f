/*
 * Touch-pad remote screen that sends keys through one KeyHandler built on the RatvConnection
 * singleton and shows the name of the connected box. onCreate registers this fragment with
 * LoginListenerManager and onDestroy removes it, so login and loginOut update the title while the
 * fragment exists. onCreateView hands the shared KeyHandler to the direction frame, the menu panel
 * and the voice panel. It also attaches touch and click listeners built with this fragment.
 */
package com.dradato.remote.somatic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.LoginListenerManager;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.connection.RatvKeyEvent;
import com.dradato.remote.view.KeyDirectionFrame;
import com.dradato.remote.view.KeyMenuPanel;
import com.dradato.remote.view.KeyVoicePanel;

import unnamed.MenuToggleListener;
import unnamed.ConnectDialogClickListener;
import unnamed.PadTouchListener;
import unnamed.ShakeKeyClickListener;

public class KeyTouchPadFragment extends Fragment implements LoginListener {

	public static final String TAG = KeyTouchPadFragment.class.getName();
	
	TextView deviceNameView;
	String  defaultDeviceName;
	RatvKeyEvent keyEvent;
    public RatvConnection connection;
    
	KeyHandler keyHandler;
	KeyDirectionFrame directionFrame;
	KeyMenuPanel menuPanel;
	KeyVoicePanel voicePanel;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        connection = RatvConnection.getInstance(getActivity());
        keyEvent = connection.getRatvKeyEvent();
        LoginListenerManager.getInstance().registerListener(this);
        // Shown whenever no box is connected: at view creation when getConnectBox returns null,
        // and after loginOut.
        defaultDeviceName = getResources().getString(R.string.key_touch);
        keyHandler = new KeyHandler(connection);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_key_touchpad, container, false);
		
		View maximizeBtn = view.findViewById(R.id.device_top_menu);
		maximizeBtn.setOnClickListener(new MenuToggleListener(this));
		
		// direction frame
		directionFrame = (KeyDirectionFrame)view.findViewById(R.id.key_direction_frame);
		directionFrame.setKeyHandler(keyHandler);
		
		menuPanel = (KeyMenuPanel)view.findViewById(R.id.key_menu_panel);
		menuPanel.setKeyHandler(keyHandler);
		
		voicePanel = (KeyVoicePanel)view.findViewById(R.id.keytouchpad_voice);
		voicePanel.setKeyHandler(keyHandler);
		
		
		// 连接状态 
		NetUserInfo info = connection.getConnectBox();
		deviceNameView = (TextView)view.findViewById(R.id.device_name);
		if (info != null){
			deviceNameView.setText(info.deviceName);
		} else {
			deviceNameView.setText(defaultDeviceName);
		}
		// The container is passed in along with the fragment when the click listener is built.
		deviceNameView.setOnClickListener(new ConnectDialogClickListener(this, container));
		
		// 响应touchpad事件 
		view.setOnTouchListener(new PadTouchListener(this));
		
		// shake
		View shakeView = view.findViewById(R.id.key_shake_img_container);
		shakeView.setOnClickListener(new ShakeKeyClickListener(this));
		// The shake container gets a listener but starts hidden.
		shakeView.setVisibility(View.GONE);
		
		
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		LoginListenerManager.getInstance().unRegisterListener(this);
	}
	
	@Override
	public void login(NetUserInfo info) {
		// A null info leaves the current title unchanged.
		if (info == null) return;
		// Login callbacks can arrive before onCreateView has bound the view, so the view is
		// checked for null.
		if (deviceNameView != null){
			deviceNameView.setText(info.deviceName);
		}
	}
	
	@Override
	public void loginOut() {
		if (deviceNameView != null){
			deviceNameView.setText(defaultDeviceName);
		}
	}
	
}
