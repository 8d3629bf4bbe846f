/*
 * A single lazily created registry that keeps login listeners in registration order.
 */
package com.dradato.remote.connection;

import java.util.ArrayList;

public class LoginListenerManager {

	private static LoginListenerManager instance;

	private ArrayList<LoginListener> listeners = new ArrayList<LoginListener>();

	private LoginListenerManager(){
	}

	public static LoginListenerManager getInstance(){
		if (instance == null){
			instance = new LoginListenerManager();
		}
		return instance;
	}


	public void registerListener(LoginListener listener){
		// Duplicates, judged by equals, are not added twice.
		if (!listeners.contains(listener)){
			listeners.add(listener);
		}
	}

	public void unRegisterListener(LoginListener listener){
		listeners.remove(listener);
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers alter the registry.
	 */
	public ArrayList<LoginListener> getListeners(){
		return listeners;
	}

}
