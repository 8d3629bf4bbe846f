/*
 * Turns Android connectivity broadcasts into calls on a set of registered listeners. The
 * constructor registers a ConnectivityReceiver, which is given this center, for the connectivity
 * action and, where the platform exposes them, the Wi-Fi access point and tethering actions. Each
 * notify method forwards one event to every listener. The listener list is the shared state,
 * guarded by its own monitor in every method that touches it, and destroy ends the cycle by
 * unregistering the receiver and dropping every listener.
 */
package net.ixrino;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

import unnamed.ConnectivityReceiver;

public class ConnectivityCenter
{
	ConnectivityReceiver receiver;
	public Context context;
	/**
	 * Guarded by its own monitor; it can hold the same listener more than once, since
	 * registerListener does not check for duplicates.
	 */
	private final ArrayList<ConnectivityListener> listeners = new ArrayList<ConnectivityListener>();

	public ConnectivityCenter(Context context)
	{
		super();
		this.context = context;

		receiver = new ConnectivityReceiver(this);

		IntentFilter filter = new IntentFilter();
		{
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

			// The action name is read from a public static field by reflection, so on a platform
			// lacking the field the exception is only logged and the filter goes on without that
			// action.
			try
			{
				String actionName = (String) WifiManager.class.getField("WIFI_AP_STATE_CHANGED_ACTION").get(null);
				filter.addAction(actionName);
			} catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			} catch (IllegalAccessException e)
			{
				e.printStackTrace();
			} catch (SecurityException e)
			{
				e.printStackTrace();
			} catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			} catch (Exception e)
			{
				e.printStackTrace();
			}

			// Same lookup for the tethering action; a failure here does not undo the access point
			// action added above.
			try
			{
				String actionName = (String) ConnectivityManager.class.getField("ACTION_TETHER_STATE_CHANGED").get(null);
				filter.addAction(actionName);
			} catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			} catch (IllegalAccessException e)
			{
				e.printStackTrace();
			} catch (SecurityException e)
			{
				e.printStackTrace();
			} catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		context.registerReceiver(receiver, filter);
	}

	/**
	 * Call at most once: Android's unregisterReceiver throws IllegalArgumentException for a
	 * receiver that is no longer registered. Each listener gets onUnregistered before the list is
	 * emptied.
	 */
	public void destroy()
	{
		context.unregisterReceiver(receiver);

		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onUnregistered();
			}

			listeners.clear();
		}
	}

	public void registerListener(ConnectivityListener listener)
	{
		if (listener != null)
		{
			synchronized (listeners)
			{
				listeners.add(listener);
			}
		}
	}

	/**
	 * ArrayList.remove drops only the first match, so a listener registered twice stays registered
	 * once. onUnregistered fires only when something was actually removed.
	 */
	public void unregisterListener(ConnectivityListener listener)
	{
		if (listener != null)
		{
			synchronized (listeners)
			{
				if (listeners.remove(listener))
				{
					listener.onUnregistered();
				}
			}
		}
	}

	/**
	 * Like every notify method, this calls the listeners while holding the list's lock. A callback
	 * that registers or unregisters a listener on the same thread would change the list
	 * mid-iteration and raise ConcurrentModificationException.
	 */
	public void notifyNoConnectivity()
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onNoConnectivity();
			}
		}
	}

	public void notifyWifiConnectivityChanged(State state)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onWifiConnectivityChanged(state);
			}
		}
	}

	public void notifyEthernetConnectivityChanged(State state)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onEthernetConnectivityChanged(state);
			}
		}
	}

	public void notifyBluetoothConnectivityChanged(State state)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onBluetoothConnectivityChanged(state);
			}
		}
	}

	public void notifyMobileConnectivityChanged(State state, boolean connect)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onMobileConnectivityChanged(state, connect);
			}
		}
	}

	public void notifyMobileDUNConnectivityChanged(State state, boolean connect)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onMobileDUNConnectivityChanged(state, connect);
			}
		}
	}

	public void notifyMobileHIPRIConnectivityChanged(State state, boolean connect)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onMobileHIPRIConnectivityChanged(state, connect);
			}
		}
	}

	public void notifyMobileMMSConnectivityChanged(State state, boolean connect)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onMobileMMSConnectivityChanged(state, connect);
			}
		}
	}

	public void notifyMobileSUPLConnectivityChanged(State state, boolean connect)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onMobileSUPLConnectivityChanged(state, connect);
			}
		}
	}

	public void notifyWimaxConnectivityChanged(State state)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onWimaxConnectivityChanged(state);
			}
		}
	}

	public void notifyWifiApConnectivityChanged(State state)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onWifiApConnectivityChanged(state);
			}
		}
	}

	/**
	 * Every listener receives the same list instance, so a listener that changes it alters what
	 * later listeners see.
	 */
	public void notifyTetherStateChanged(ArrayList<String> available)
	{
		synchronized (listeners)
		{
			for (ConnectivityListener listener : listeners)
			{
				listener.onTetherStateChanged(available);
			}
		}
	}
}
