/*
 * No-op base for touch-pad callbacks: GestureManager uses it when given a null listener, and
 * subclasses override only the events they need.
 */
package com.dradato.remote.touchpad;

public class GestureListener {
	public void onClick(float x, float y) {}
	public void onDoubleClick(float x, float y) {}
	public void onLongClick(float x, float y) {}
	public void onScale(float scale, float fx, float fy) {}
	public void onScaleEnd(float scale, float fx, float fy) {}
	public void onTouchDown(float x, float y, int pointerId) {}
	public void onTouchMove(float x, float y, int pointerId) {}
	public void onTouchUp(float x, float y, int pointerId) {}
	public void onTouchPointerDown( float x, float y, int pointerId ) {};
	public void onTouchPointerUp( float x, float y, int pointerId ) {};
	
	
	/**
	 * GestureManager.handleMove calls this only while touchMode is 2.
	 */
	public void onDoubleClickMove( float x, float y, int pointerId ) {};
}
