/*
 * Dialog that lists devices and binds the user's account to one by a code, laid out as several
 * panel containers with slide animations built in the constructor. Clicks, keys and request
 * results are handled by separate listener classes that call back into it. onCreate takes the
 * first stored account auth, registers for device updates and, outside check mode, requests the
 * bound devices. onCreateView wires the panels and inputs to those listeners, and onDestroy undoes
 * the registration and any pending dismiss.
 */
package com.dradato.remote.equipment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calnolix.rapoosdk.account.business.accounts.RequestAccountBinding;
import com.calnolix.rapoosdk.account.business.accounts.RequestAccountLoginDeviceGet;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth.TbAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.DeviceUpdateListener;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.services.DradatoServiceConnection;

import java.util.ArrayList;

import unnamed.AccountBindListener;
import unnamed.BindDeviceListener;
import unnamed.CheckedDeviceListAdapter;
import unnamed.DeviceItemClickListener;
import unnamed.DeviceListAdapter;
import unnamed.BindSuccessDismissClickListener;
import unnamed.DismissRunnable;
import unnamed.HideOnClickListener;
import unnamed.PanelAnimationEndListener;
import unnamed.PanelSlideOutEndListener;
import unnamed.PinKeyListener;
import unnamed.ScanClickListener;
import unnamed.SelectIcntvMenuTask;
import unnamed.ShowPanelFourClickListener;
import unnamed.ShowPanelThreeClickListener;

/**
 * 设备管理对话框
 */

public class EquipmentFragment extends DialogFragment implements DialogInterface.OnKeyListener, DeviceUpdateListener{
	/**
	 * Created anew on each showBindSuccess call.
	 */
	public Dialog bindDialog ;
	public LoginListener loginListener ;
	public Handler handler ;
	/**
	 * Found in onCreateView, so they stay null until the view exists.
	 */
	public FrameLayout listLayout, deviceLayout, inputLayout, codeLayout;
	FrameLayout extraLayout;
	TranslateAnimation slideInLeft;
	public TranslateAnimation slideOutLeft, slideInRight;
	TranslateAnimation slideOutRight ;
	/**
	 * Starts at 1 and becomes 2 once setIsCheck is called.
	 */
	public int mode = 1;
	LinearLayout emptyLayout ;
	public CheckedDeviceListAdapter deviceAdapter, listAdapter ;
	DeviceListAdapter dataAdapter ;
	/**
	 * checkMode is set only by the constructor; it picks the title, shows either the device list
	 * or the empty placeholder, and skips the bound-device request in onCreate.
	 */
	boolean isCheck, checkMode ;
	public EditText codeInput1, codeInput2, codeInput3, codeInput4;
	TextView titleView ;
	public boolean loading = false ;
	public RatvConnection connection ;
	int animDuration = 500 ;
	DradatoServiceConnection serviceConnection ;
	DradatoDb db ;
	/**
	 * When null, binding shows a login failure toast and no bound-device request is sent.
	 */
	TbAccountAuth accountAuth ;
	public static final String TAG = EquipmentFragment.class.getName();
	public boolean dialogShown = true;
	/**
	 * When true, onDestroy posts a SelectIcntvMenuTask.
	 */
	public boolean showForCheckModeDevice = false;
	public boolean showForInstall = false;
	/**
	 * Removed from handler in both dismissDialog and onDestroy, so a pending post cannot run after
	 * the fragment is gone.
	 */
	public Runnable dismissRunnable = new DismissRunnable(this);

	// Entry points used by the helper listener classes
	public static void bindDeviceFor(EquipmentFragment fragment, String verifyCode) {
		fragment.bindDevice(verifyCode);
	}

	/**
	 * Always returns true, since dismissDialog does.
	 */
	public static boolean dismissDialogFor(EquipmentFragment fragment, boolean showDialog) {
		return fragment.dismissDialog(showDialog);
	}

	/**
	 * Used when the framework re-creates the fragment; everything set by the other constructor,
	 * including the animations and loginListener, stays null and checkMode stays false.
	 */
	public EquipmentFragment() {

	}

	/**
	 * Builds four translations measured in multiples of the animated view's own width over 500 ms:
	 * slideInLeft goes from -1 to 0, slideOutLeft from 0 to -1, slideInRight from 1 to 0 and
	 * slideOutRight from 0 to 1; only the two left-side ones get end listeners.
	 */
	public EquipmentFragment(LoginListener loginListener, boolean isCheck, boolean checkMode) {
		this.checkMode = checkMode;
		this.loginListener = loginListener;
		this.isCheck = isCheck;
        slideInLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, 
        		Animation.RELATIVE_TO_SELF, 0, 
                Animation.RELATIVE_TO_SELF, 0, 
                Animation.RELATIVE_TO_SELF, 0 );
        slideInLeft.setDuration(animDuration);
        slideInLeft.setAnimationListener(new PanelAnimationEndListener(this));
        
        slideOutLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, 
        		Animation.RELATIVE_TO_SELF, -1, 
        		Animation.RELATIVE_TO_SELF, 0, 
        		Animation.RELATIVE_TO_SELF, 0);
        slideOutLeft.setDuration(animDuration);
        slideOutLeft.setAnimationListener(new PanelSlideOutEndListener(this));
        
        slideInRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, 
        		Animation.RELATIVE_TO_SELF, 0, 
        		Animation.RELATIVE_TO_SELF, 0, 
        		Animation.RELATIVE_TO_SELF, 0);
        slideInRight.setDuration(animDuration);
        
        slideOutRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, 
        		Animation.RELATIVE_TO_SELF, 1, 
        		Animation.RELATIVE_TO_SELF, 0, 
        		Animation.RELATIVE_TO_SELF, 0);
        slideOutRight.setDuration(animDuration);
	}
	
	public void showDialog(boolean showDialog)
	{
		this.dialogShown = showDialog;
	}
	
	public void setIsCheck(boolean isCheck) 
	{
		this.isCheck = isCheck ;
		mode = 2 ;
	}
	
	@Override
	public void onResume() 
	{
		super.onResume() ;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// setStyle has to run before the dialog is created, which is why it sits here in onCreate.
		this.setStyle(DialogFragment.STYLE_NORMAL, 
				android.R.style.Theme_Holo_Light_NoActionBar);
		
		// The adapters are made here so they exist before onCreateView attaches them to the lists.
		handler = new Handler();
		deviceAdapter = new CheckedDeviceListAdapter(this, null);
		dataAdapter = new DeviceListAdapter(this,null);
		listAdapter = new CheckedDeviceListAdapter(this, null);
		connection = RatvConnection.getInstance(getActivity());
		// Registration keeps this fragment in the connection's listener list until onDestroy
		// removes it, and updateDevice then receives device lists.
		RatvConnection.getInstance(getActivity()).registerUpdateListener(this);
		
		db = new DradatoDb(getActivity());
		ArrayList<TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class)
				.getTbAccountAuths();
		// Only the first auth row is used.
		if (auths.size() > 0) {
			accountAuth = auths.get(0);
		} else {
			accountAuth = null;
		}

		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		// Must follow the accountAuth and serviceConnection assignments above, which
		// loadBindedDevices reads.
		if (!checkMode) {
			loadBindedDevices() ;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.fragment_equipment, container, false);
		
		view.findViewById(R.id.close).setOnClickListener(new HideOnClickListener(this));
		
		titleView = (TextView)view.findViewById(R.id.title);
		if(checkMode)
			titleView.setText(R.string.title_equipment_manage);
		else
			titleView.setText(R.string.title_bind_devices);

		codeLayout = (FrameLayout)view.findViewById(R.id.container_code);
		inputLayout = (FrameLayout)view.findViewById(R.id.container_input);
		deviceLayout = (FrameLayout)view.findViewById(R.id.container_device);
		listLayout = (FrameLayout)view.findViewById(R.id.container_list);
		extraLayout = (FrameLayout)view.findViewById(R.id.container_extra);
		
		final ListView list = (ListView)listLayout.findViewById(R.id.list);
		list.setAdapter(listAdapter);
		
		FrameLayout deviceFindLayout = (FrameLayout)inputLayout.findViewById(R.id.layout_input_device);
		deviceFindLayout.setOnClickListener(new ScanClickListener(this));
		
		final ListView ls = (ListView)deviceLayout.findViewById(R.id.list_device);
		emptyLayout = (LinearLayout)deviceLayout.findViewById(R.id.layout_empty);
		// In check mode the device list is visible at once; otherwise the list is hidden and the
		// empty placeholder shown.
		if(checkMode){
			ls.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		}else{
			ls.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		ls.setAdapter(deviceAdapter);
		ls.setOnItemClickListener(new DeviceItemClickListener(this,container));
		
		TextView usePER = (TextView)codeLayout.findViewById(R.id.title2);
		usePER.setOnClickListener(new ShowPanelThreeClickListener(this));
		
		TextView resetPER = (TextView)codeLayout.findViewById(R.id.title3);
		resetPER.setOnClickListener(new ShowPanelFourClickListener(this));
		
		codeInput1 = (EditText)inputLayout.findViewById(R.id.input1);
		codeInput2 = (EditText)inputLayout.findViewById(R.id.input2);
		codeInput3 = (EditText)inputLayout.findViewById(R.id.input3);
		codeInput4 = (EditText)inputLayout.findViewById(R.id.input4);
		codeInput4.setOnKeyListener(new PinKeyListener(this)) ;
		
		return view;
	}
	

	/**
	 * DeviceUpdateListener callback from the connection, which passes the new list to the device
	 * adapter.
	 */
	public void updateDevice(ArrayList<NetUserInfo> listUserInfos)
	{
		deviceAdapter.updateDevices(listUserInfos);
	}
	
	/**
	 * The request is sent through the service connection and its result arrives later at
	 * BindDeviceListener; nothing is sent without an account auth.
	 */
	public void loadBindedDevices() {
		if(accountAuth != null)
		{	
			RequestAccountLoginDeviceGet loginDeviceGetRequest = 
					new RequestAccountLoginDeviceGet();
			loginDeviceGetRequest.accessToken = accountAuth.access_token;
			serviceConnection.sendActionWithResult(getActivity(), loginDeviceGetRequest, 
					new BindDeviceListener(this));
		}
	}
	
	/**
	 * Back dismisses the dialog and returns true so the key is consumed; any other key returns
	 * false and keeps the default handling.
	 */
	@Override
	public boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
		if(DebugUtils.debug)
			Log.d(TAG, " onKey i : " + i + " , keyEvent : " + keyEvent) ;
		if(i == KeyEvent.KEYCODE_BACK){
			return dismissDialog(true);
		}
		return false ;
	}
	
	/**
	 * Inflates with container only for layout parameters, without attaching, puts the device name
	 * into the bind success string and shows it in a new dialog that is cancelable and also closes
	 * on an outside touch.
	 */
	public void showBindSuccess(String name, final ViewGroup container){
		LayoutInflater inflater = LayoutInflater.from(
				getActivity()) ;
		View bindSucessView =
				inflater.inflate(R.layout.layout_bind_success, container,false);
		View confirmView = bindSucessView.findViewById(R.id.button_confirm) ;
		TextView title = (TextView)bindSucessView.findViewById(R.id.title_text) ;
		String aString = getString(R.string.bind_success,name) ;
		title.setText(String.format(aString));
		bindDialog = new Dialog(getActivity(),R.style.dialog_style) ;
		bindDialog.setContentView(bindSucessView);
		bindDialog.setCancelable(true) ;
		bindDialog.setCanceledOnTouchOutside(true) ;
		bindDialog.show() ;
		confirmView.setOnClickListener(new BindSuccessDismissClickListener(this));
	}
	
	/**
	 * The pending dismissRunnable is removed first so it cannot trigger another dismiss later.
	 */
	private boolean dismissDialog(boolean showDialog){
		handler.removeCallbacks(dismissRunnable);
		
		this.dismiss();
		
		return true ;
	}
	
	/**
	 * The code needs at least four characters or charAt throws; e.g. "1234" puts 1, 2, 3 and 4 in
	 * the boxes and then binds with the whole string, including any characters past the fourth.
	 */
	public void fillCodeAndBind(String vertifyCode){
		codeInput1.setText("" + vertifyCode.charAt(0)) ;
		codeInput2.setText("" + vertifyCode.charAt(1)) ;
		codeInput3.setText("" + vertifyCode.charAt(2)) ;
		codeInput4.setText("" + vertifyCode.charAt(3)) ;
		bindDevice(vertifyCode) ;
	}
	
	/**
	 * Otherwise the binding request carries the access token and code, its result goes to
	 * AccountBindListener, and the waiting toast shows at once, before any reply.
	 */
	private void bindDevice(String verifyCode) {
		if (accountAuth == null) {
			Toast.makeText(getActivity(), R.string.login_toast_fail, Toast.LENGTH_SHORT).show();
		} else {
			RequestAccountBinding bindingRequest = new RequestAccountBinding();
			bindingRequest.accessToken = accountAuth.access_token;
			bindingRequest.verifyCode = verifyCode;

			serviceConnection.sendActionWithResult(getActivity(), bindingRequest, 
					new AccountBindListener(this));
			Toast.makeText(getActivity(), R.string.waitinguse, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if(DebugUtils.debug)
			Log.d(TAG, "equipment dialog fragment destory !");
		// Posting rather than running it directly makes the task execute after onDestroy returns.
		if(showForCheckModeDevice)
			handler.post(new SelectIcntvMenuTask(this));
		handler.removeCallbacks(dismissRunnable);
		// Undoes the registration made in onCreate so the connection stops calling this fragment.
		connection.deviceUpdateListeners.remove(this);
	}
}
