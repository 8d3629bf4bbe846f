/*
 * Turns raw MotionEvents into higher-level touch callbacks on a GestureListener. analyze passes
 * each event to the platform GestureDetector, then to dispatchEvent, then to the
 * ScaleGestureDetector. This order means detector callbacks for one event run both before and
 * after the per-pointer handlers. dispatchEvent keeps activePointerIds in step with down and up
 * actions and routes each action to a handle method. Each handle method updates shared state
 * (pointerCount, downPoint, downTime, isClickCandidate, sendMotion, touchMode) and then forwards
 * to the listener. The detector listener objects are given this manager, so they can reach its
 * public fields and static accessors.
 */
package com.dradato.remote.touchpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import net.FullMotionEventPackage;

import unnamed.TouchPadGestureListener;
import unnamed.GestureGestureListener;
import unnamed.GestureScaleListener;

@SuppressLint("NewApi")
public class GestureManager {
	
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private Context context;
    /**
     * Selects how moves are handled. 0 forwards ordinary moves and runs the click and long-press
     * checks; 2 forwards to onDoubleClickMove; any other value drops moves. In this class only
     * handleUp resets it to 0.
     */
    public int touchMode = 0;
    private ArrayList<Integer> activePointerIds;
    
    public GestureListener listener;
    
    
    double totalRotation;
    double totalScale;
    double totalSpan;
    
    float focusX;
    float focusY;
    float spanX;
    float spanY;
    /**
     * Milliseconds a still, original pointer must stay down before a move event reports a long
     * click.
     */
    final long longPressTimeout = 500L;
    
    //没有拖动，判定是单击
    boolean isClickCandidate;
 	
    /**
     * downTime uses the uptime clock for the long-press check, while lastTime uses wall-clock
     * time.
     */
    long downTime;
    long lastTime;
    
    PointF downPoint;
    
    int pointerId;
    int pointerCount = 0;
    
    /**
     * Emptied whenever fewer than two pointers remain down.
     */
    ArrayList<FullMotionEventPackage> pendingEvents = new ArrayList<FullMotionEventPackage>();
    public GestureManager(Context context, GestureListener listener) {
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new GestureScaleListener(this, null));
        // gestureListener and doubleTapListener are declared below, but field initializers run
        // before the constructor body, so both are already set here.
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setOnDoubleTapListener(doubleTapListener);
        activePointerIds = new ArrayList<Integer>();
        // A null listener is replaced by the no-op base class, so handlers can call it without
        // null checks.
        if(listener != null){
        	this.listener = listener;
        }else{
        	this.listener = new GestureListener();
        }
    }

    private final GestureDetector.OnDoubleTapListener doubleTapListener = new TouchPadGestureListener(this);
    
    private final GestureDetector.OnGestureListener gestureListener = new GestureGestureListener(this);
    
    ArrayList<Integer> pointerIds = new ArrayList<Integer>();
	
	
	boolean isFirstTouch = true;
	
	/**
	 * False from the first extra pointer down until the count drops below two again.
	 */
	boolean sendMotion = true;
	
	boolean isScrolling = false;
	
	boolean isScaling = false;
	
	public boolean getSendMotion(){
		return sendMotion;
	}
	
	// Accessors used by the detector listeners
	public static ArrayList<Integer> getActivePointerIds(GestureManager gm) {
		return gm.activePointerIds;
	}
	
	public static Context getContext(GestureManager gm) {
		return gm.context;
	}
    
    public boolean analyze(MotionEvent event) {
    	try{
        //处理一段典型的多点触碰：1.第一个手指Down :ACTION_DOWN(0) , 2.第二个手指Down :ACTION_POINTER_DOWN(5) , 
        //3.第一个手指Up :ACTION_UP(1) , 4.第二个手指Up :ACTION_POINTER_UP(6)
        gestureDetector.onTouchEvent(event);
        dispatchEvent(event);
        //ScaleGestureDetector不需要OnDoubleTapListener.OnClickListener
        scaleDetector.onTouchEvent(event);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
        // Always reports the event as consumed, even when a handler threw; exceptions are only
        // printed.
        return true;
    }
    
    private void dispatchEvent(MotionEvent event) {  
        PointF pos = null;
        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK; //Extract the action code from the event  
        switch (actionCode) {  
        case MotionEvent.ACTION_DOWN: 
                    // Handle down  
                    int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;            
                    // For ACTION_DOWN the index bits are zero, so pointerIndex is 0.
                    pos = getPointerPosition(event, pointerIndex); 
            		// A fresh gesture starts here, so any ids left over from an earlier gesture
            		// are discarded.
            		activePointerIds.clear();
            		activePointerIds.add(event.getPointerId(pointerIndex));
                    handleDown(pos.x, pos.y, event, event.getPointerId(pointerIndex));  
                    break;  
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
                    // Handle up  
                    pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
                    pos = getPointerPosition(event, pointerIndex);  
            		// Removes by Integer value, not by position; remove(int) would treat the id as
            		// a list index.
            		activePointerIds.remove(Integer.valueOf(event.getPointerId(pointerIndex)));
                    handleUp(pos.x, pos.y, event, event.getPointerId(pointerIndex));  
                    break;  
        // Reports every pointer's position, so the listener gets one onTouchMove per pointer per
        // event.
        case MotionEvent.ACTION_MOVE: 
                    // Handle move  
                    for (int i = 0; i < event.getPointerCount(); i++) {  
                        pos = getPointerPosition(event, i);  
                        handleMove(pos.x, pos.y, event, event.getPointerId(i));  
                    }  
                    break;   
        //当有两个或以上手指按下时执行此动作。  
        case MotionEvent.ACTION_POINTER_DOWN:  
                    // Handle pointer down  
                pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
                pos = getPointerPosition(event, pointerIndex);
                activePointerIds.add(event.getPointerId(pointerIndex));
                handlePointerDown(pos.x, pos.y, event, event.getPointerId(pointerIndex)); 
                    break;  
        //当有两个或以上手指松开时执行此动作。 
        case MotionEvent.ACTION_POINTER_UP: 
                    // Handle pointer up  
            pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
            pos = getPointerPosition(event, pointerIndex);
            activePointerIds.remove(Integer.valueOf(event.getPointerId(pointerIndex)));
            handlePointerUp(pos.x, pos.y, event, event.getPointerId(pointerIndex));  
                    break;  
        }  
    }  
        
    /**  
     * 根据Point索引返回位置.  
     */  
    private PointF getPointerPosition(MotionEvent event, int idx) {  
        PointF pos = new PointF();  
        //当出现运存报错的时候，使用getx()
        try{
	        pos.x = event.getX(idx);  
	        pos.y = event.getY(idx);  
        }catch(Exception e){
        	e.printStackTrace();
        	// If the indexed lookup throws, the position falls back to the first pointer's
        	// coordinates instead of failing the whole event.
        	pos.x = event.getX();
        	pos.y = event.getY();
        }
        return pos;  
    }  
    /**
     * 按下事件处理
     */
    private void handleDown(float x, float y, MotionEvent event, int touchId){
    	// Resets the count to one regardless of any leftover count from an earlier gesture.
    	pointerCount = 1;
    	pointerId = touchId;
    	downPoint = new PointF(x, y);
    	downTime = SystemClock.uptimeMillis();
    	lastTime = System.currentTimeMillis();
    	isClickCandidate = true;
    	listener.onTouchDown(x, y, touchId);
    }
    
    
    /**
     * 松开事件处理
     */
    private void handleUp(float x, float y, MotionEvent event, int touchId){
    	// A full release ends any multi-pointer state: the aggregates are zeroed and touchMode
    	// returns to 0 before the listener sees the up.
    	clear();	
    	isFirstTouch = true;
    	touchMode = 0;
    	listener.onTouchUp( x ,y , touchId);
    }
    
    public void clear(){
    	focusX = 0; 
    	focusY = 0;
    	spanX = 0; 
    	spanY = 0;
    	totalScale  = 0;
    	totalRotation = 0;
    	totalSpan = 0;
    	pointerIds.clear();
    }
    
    /**
     * 当有两个或以上手指按下时执行此动作。  
     */
    private void handlePointerDown(float x, float y, MotionEvent event, int touchId){
    	sendMotion = false;
    	// The count is capped at two. A third finger neither increments it nor reaches the
    	// listener, although sendMotion is still cleared.
    	if(pointerCount < 2){
        	pointerCount++;
        	listener.onTouchPointerDown( x , y , touchId );
    	}
    }
    
    /**
     * 当有两个或以上手指松开时执行此动作。
     */
    private void handlePointerUp(float x, float y, MotionEvent event, int touchId){
    	// Decrements on every pointer up. Example: two fingers down gives 2, and lifting one gives
    	// 1, which resets scaling, scrolling and pending events and turns sendMotion back on.
    	pointerCount--;
    	if(pointerCount < 2){
    		//重置缩放和点击事件
    		isScaling = false;
    		isScrolling = false;
    		pendingEvents.clear();
    		sendMotion = true;
    	}

    	listener.onTouchPointerUp( x ,y , touchId);
    }
    
    /**
     * 拖动事件处理
     */
    private void handleMove(float x, float y, MotionEvent event, int touchId){
    	
    	if(touchMode == 0){
    		listener.onTouchMove(x, y, touchId);
	    	//当前位置和初始位置判定成点击时的移动范围
	        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	        //比较touchSlop和20这两个值，取最大值
	        final int TOUCHSLOP = touchSlop > 20 ? touchSlop : 20;
	        // The slop is the larger of the system's scaled touch slop and 20 px. For example, a
	        // system slop of 16 becomes 20, so a move of 25 px on either axis ends click
	        // candidacy.
	        if(Math.abs(x - downPoint.x) > TOUCHSLOP || Math.abs(y - downPoint.y) > TOUCHSLOP){
	        	isClickCandidate = false;
	        }
	        // A long click is detected only on a move event. It needs the original pointer, no
	        // slop exit and more than 500 ms since down. It fires once, because candidacy is then
	        // cleared.
	        if(isClickCandidate && touchId == pointerId && (SystemClock.uptimeMillis() - downTime > longPressTimeout)){
	        	listener.onLongClick(x, y);
	        	isClickCandidate = false;
	        }
    	}else if(touchMode == 2){
    		listener.onDoubleClickMove( x , y , touchId);
    	}
    }
}
