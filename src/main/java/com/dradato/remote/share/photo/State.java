/*
 * Base for states in a parent chain: layout, back checks and back actions pass up to the parent
 * until a state overrides them, and a root with no parent reports that it cannot go back.
 */
package com.dradato.remote.share.photo;

public abstract  class State {
	protected State m_parent = null;
	
	public State getParent(){
		return m_parent;
	}
	
	public void bindParent(State parent){
		m_parent = parent;
	}
	
	abstract public void onEnter(State from);
	abstract public void onExit(State to);
	
	/**
	 * 执行一些操作，直到完成会返回true.
	 */
	abstract public boolean onUpdate();
	
	/**
	 * 重新布局，交给父状态处理。
	 */
	public void onLayout(){
		if(m_parent != null)
			m_parent.onLayout();
	}
	
	/**
	 * 是否可以执行退回操作.
	 */
	public boolean backable(){
		if(m_parent != null)
			return m_parent.backable();
		return false;
	}
	
	/**
	 * 执行退回操作.
	 */
	public void onBack(){
		if(m_parent != null)
			m_parent.onBack();
	}
	
	abstract public State onAction(int signal, Object param);
	
}
