/*
 * Hosts the touch pad screen. onCreate sets up the shared connection, key handling, vibration and
 * a GestureManager fed by a TouchPadGestureAdapter. onCreateView attaches touch and click listener
 * objects to the pad, the three buttons, the device label and the multi-touch frame. Those helpers
 * receive this fragment and reach its pointer, scale, delta and timing state through the public
 * fields and the static accessors at the end. As a LoginListener registered in onCreate and
 * removed in onDestroy, it keeps the device label in step with the connected box.
 */
package com.dradato.remote.touchpad;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.KeyHandler;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.connection.LoginListener;
import com.dradato.remote.connection.LoginListenerManager;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.connection.RatvKeyEvent;
import com.dradato.remote.fragment.BackPressFragment;

import unnamed.TouchPadTouchListener;
import unnamed.ForbidInterceptTouchListener;
import unnamed.TouchPadGestureAdapter;
import unnamed.TouchPadEventHandler;
import unnamed.TouchPadConnectDialogClickListener;
import unnamed.ButtonOneTouchListener;
import unnamed.ButtonTwoTouchListener;
import unnamed.ButtonThreeTouchListener;
import unnamed.SlideMenuToggleClickListener;
import unnamed.ConsumeLongClickListener;
import unnamed.EmptyClickListener;
import unnamed.MultiTouchPointerListener;
import unnamed.TouchPadEventCallback;

public class TouchPadFragment extends BackPressFragment implements LoginListener{
	
	public static final String TAG = TouchPadFragment.class.getName();
	
	/**
	 * 缓存事件
	 */
	private TouchPadEventCallback pendingTask = null;

	TextView deviceNameView;
	
	public RatvConnection connection;
	
	public RatvKeyEvent keyEvent;
	
	Vibrator vibrator;
	
	long[] vibratePattern;
	
	int topMargin;
	
	public KeyHandler keyHandler;
	
	/**
	 * Kept at 1 or more by onCreate.
	 */
	public int cursorStep;
	
	public int moveDirection = 0;

    TouchPoint leftTouchPoint;
    
    TouchPoint rightTouchPoint;
    
    public int touchState;
    
    public float pointerX;
    
    public float pointerY;
    
    public boolean enabled = true;


	public static final int ACTION_CURSOR_UP 	= 0xF2;
	public static final int ACTION_CURSOR_DOWN 	= 0xF0;
	public static final int ACTION_CURSOR_MOVE 	= 0xF1;

	
	int density;
	
	public float scrollOffset = 0;
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(DebugUtils.debug) Log.d(TAG , "TouchPadFragment destory ");
		LoginListenerManager.getInstance().unRegisterListener(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		connection = RatvConnection.getInstance(getActivity());
		// keyEvent stays null when no connection instance is returned.
		if(connection != null){
			keyEvent = connection.getRatvKeyEvent();
		}
		
		// Paired with the unregister call in onDestroy, so the manager holds no reference after
		// destruction.
		LoginListenerManager.getInstance().registerListener(this);
		
		vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		vibratePattern =  new long[]{100, 100, 100, 100};
		// listener is set by a field initializer, so it is already built when this runs.
		this.gestureManager = new GestureManager(getActivity(), listener);
		this.touchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();
		
		createPendingTask();
		topMargin = (int)getActivity().getResources().getDimension(R.dimen.default_margin);
		cursorStep = (int)getResources().getDimension(R.dimen.cursor_step);
		// A cursor_step dimension under one pixel would truncate to 0, for example 0.5 becomes 0,
		// so it is raised to 1.
		if(cursorStep < 1){
			cursorStep = 1;
		}
		
		// Truncated to an int: a density of 1.5 becomes 1, and 0.75 becomes 0.
		density = (int)getResources().getDisplayMetrics().density;
		
		if(DebugUtils.debug){
			  DisplayMetrics dm = getResources().getDisplayMetrics();
			  Log.d(TAG , "density : " + dm.density + " , width : " + dm.widthPixels + " , height : " + dm.heightPixels );
		}
		defaultDeviceName = getString(R.string.device_none);
		keyHandler = new KeyHandler( connection);
	}

    String defaultDeviceName;
    
    
    FrameLayout touchFrame;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
    	View root = inflater.inflate(R.layout.layout_touchpad, container, false);
    	
    	LinearLayout holder = (LinearLayout)root.findViewById(R.id.touch_pad_holder);
    	
    	holder.setOnTouchListener(new TouchPadTouchListener(this));

    	// Requires the host activity to be a MainActivity; the cast throws otherwise.
    	MainActivity activity = (MainActivity)getActivity();
    	
    	touchFrame = (FrameLayout)root.findViewById(R.id.touchpad);


		// The label shows the connected box's device name, or the default text when none is
		// connected. login and loginOut update it later.
		NetUserInfo userInfo = connection.getConnectBox();
		deviceNameView = (TextView)root.findViewById(R.id.connect);
		if(userInfo != null){
			deviceNameView.setText(userInfo.deviceName);
		}else{
			deviceNameView.setText(defaultDeviceName);
		}
    	deviceNameView.setOnClickListener(new TouchPadConnectDialogClickListener(this, container));
    	ImageView button_1 = (ImageView) root.findViewById(R.id.button_1);
    	button_1.setOnTouchListener(new ButtonOneTouchListener(this, button_1));
    	ImageView button_2 = (ImageView)root.findViewById(R.id.button_2);
    	button_2.setOnTouchListener(new ButtonTwoTouchListener(this, button_2));
    	ImageView button_3 = (ImageView)root.findViewById(R.id.button_3);
    	button_3.setOnTouchListener(new ButtonThreeTouchListener(this, button_3));
    	root.findViewById(R.id.slide_menu_toggle).setOnClickListener(new SlideMenuToggleClickListener(this));
    	
    	button_1.setOnLongClickListener(new ConsumeLongClickListener(this));
    	
    	//屏蔽callTv按钮
    	ImageView callTv = (ImageView)root.findViewById(R.id.callTv);
    	callTv.setOnClickListener(new EmptyClickListener(this));

		leftTouchPoint = (TouchPoint)root.findViewById(R.id.left_touch_point);
		leftTouchPoint.setMainActivity(activity);
		rightTouchPoint = (TouchPoint)root.findViewById(R.id.right_touch_point);
		rightTouchPoint.setMainActivity(activity);
		
		ImageView point_1 = (ImageView)root.findViewById(R.id.point_1);
		// Both point indicators start hidden, and they are handed to the multi-touch listener
		// below.
		point_1.setVisibility(View.GONE);
		ImageView point_2 = (ImageView)root.findViewById(R.id.point_2);
		point_2.setVisibility(View.GONE);

    	//添加多点触屏监听器
    	touchFrame.setOnTouchListener(new MultiTouchPointerListener(this, point_1, point_2));
    	root.setOnTouchListener(new ForbidInterceptTouchListener(this));
    	return root;
	}

	@Override
	public void login(NetUserInfo userInfo) {
		 if(DebugUtils.debug) Log.d(TAG , "TouchPadFragment login !");
		 // deviceNameView is null until onCreateView runs, so a login before then changes nothing.
		 if(userInfo != null && deviceNameView != null){
			 deviceNameView.setText(userInfo.deviceName);
		 }
	}
	
	@Override
	public void loginOut() {
		 if(DebugUtils.debug) Log.d(TAG , "TouchPadFragment logout !");
		 if(deviceNameView != null){
			 deviceNameView.setText(defaultDeviceName);
		 }
	}
	
	public GestureManager gestureManager;
	
	private int touchSlop;
	
	GestureListener listener = new TouchPadGestureAdapter(this);
	
	private boolean dragging;

	/**
	 * 创建指令任务，缓存move指令
	 */
	private void createPendingTask() {
		pendingTask = new TouchPadEventHandler(this);
	}
	
	/**
	 * Starts at 0; helpers set it or step it by one through the accessors.
	 */
	private float scale = 0.0f;
	
	/*
	 * trackpad方式时的灵敏度调节
	 */
	private float sensitivity = 1.8f;
	
	/**
	 * Multiplies the delta by sensitivity; with 1.8, a delta of 10 becomes 18.
	 */
	private float scaleBySensitivity(float d) {
		return 1.0f * sensitivity * d;
	}
	
	/*加速功能
	 */
	private float deltaX = 0;
	/**
	 * deltaX and deltaY accumulate through addDeltaX and addDeltaY and are reset through their
	 * setters.
	 */
	private float deltaY = 0;
	private long lastTime =0;
	/**
	 * There is no setter, so helpers always read 30 through getRepeatInterval.
	 */
	private int repeatInterval = 30;
	//速度系数，默认为1
	private float speedFactor = 1.0f;
	
	// Accessors used by the touch pad's helpers
	public static TouchPadEventCallback getPendingTask(TouchPadFragment f) { return f.pendingTask; }
	/**
	 * These static accessors let helpers in another package reach private state; each takes the
	 * fragment explicitly.
	 */
	public static int getTouchSlop(TouchPadFragment f) { return f.touchSlop; }
	public static float applySensitivity(TouchPadFragment f, float d) { return f.scaleBySensitivity(d); }
	public static boolean isDragging(TouchPadFragment f) { return f.dragging; }
	public static void setDragging(TouchPadFragment f, boolean dragging) { f.dragging = dragging; }
	public static float getScale(TouchPadFragment f) { return f.scale; }
	public static void setScale(TouchPadFragment f, float scale) { f.scale = scale; }
	/**
	 * Adds exactly 1.0 to the current scale.
	 */
	public static void incrementScale(TouchPadFragment f) { f.scale++; }
	public static float getSpeedFactor(TouchPadFragment f) { return f.speedFactor; }
	public static void setSpeedFactor(TouchPadFragment f, float factor) { f.speedFactor = factor; }
	public static float getDeltaX(TouchPadFragment f) { return f.deltaX; }
	public static void setDeltaX(TouchPadFragment f, float d) { f.deltaX = d; }
	public static void addDeltaX(TouchPadFragment f, float d) { f.deltaX += d; }
	public static float getDeltaY(TouchPadFragment f) { return f.deltaY; }
	public static void setDeltaY(TouchPadFragment f, float d) { f.deltaY = d; }
	public static void addDeltaY(TouchPadFragment f, float d) { f.deltaY += d; }
	public static long getLastTime(TouchPadFragment f) { return f.lastTime; }
	public static void setLastTime(TouchPadFragment f, long time) { f.lastTime = time; }
	public static int getRepeatInterval(TouchPadFragment f) { return f.repeatInterval; }
}
