package com.dradato.remote.share.photo;

/**
 * One gesture for the plugin's state machine. Positions are relative to the view centre with y
 * pointing up; m_paramx and m_paramy carry the gesture's own values (scroll distance, fling
 * velocity, scale factor and span).
 */
public class Event {
	public long m_time;
	public int m_x;
	public int m_y;
	public float m_paramx;
	public float m_paramy;
}
