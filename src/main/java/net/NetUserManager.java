/*
 * Keeps the list of known peers and uses the list itself as the lock; getSyncObject exposes it so
 * callers can hold it across several calls. add, update and get match peers by socket address,
 * while remove matches by native key.
 */
package net;

import android.util.Log;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SocketAddress;

import java.util.ArrayList;

public class NetUserManager {
	/**
	 * Copied from NetManager.debugEnabled once, when this class initializes, so a later
	 * enableDebug does not change it.
	 */
	static final boolean debugEnabled = NetManager.debugEnabled;
	private ArrayList<NetUser> users = new ArrayList();

	NetUserManager() {
	}

	final void log(String msg) {
		if (debugEnabled)
			Log.i("NetUserManager", msg);
	}

	public void clear() {
		synchronized (this.users) {
			this.users.clear();
		}
	}

	public int size() {
		synchronized (this.users) {
			return this.users.size();
		}
	}

	/**
	 * Returns 1 when a peer at the same address exists: that entry is refreshed from user's client
	 * and user itself is not stored. Returns 0 when user is appended.
	 */
	public int add(NetUser user) {
		synchronized (this.users) {
			for (NetUser entry : this.users) {
				if (user.equals(entry)) {
					entry.updateNetUser(user);
					log("Replace!" + entry.name);
					return 1;
				}
			}

			log("Add New!" + user.name);
			this.users.add(user);
		}
		return 0;
	}

	public NetUser remove(int key, NetUserListener listener) {
		synchronized (this.users) {
			// Key 0 marks an already-removed peer, so it never matches.
			if (key != 0) {
				for (NetUser entry : this.users) {
					if (entry.getKey() == key) {
						log("Remove! " + entry.account + ":" + entry.name);
						// The method returns right after removing, so the for-each iterator never
						// advances over the changed list.
						this.users.remove(entry);

						// Zeroing mKey marks the returned user as detached.
						entry.mKey = 0;
						return entry;
					}
				}
			}
		}

		return null;
	}

	public NetUser update(SdspClient client) {
		log("update " + (client != null ? client.getName() : null));
		synchronized (this.users) {
			if (client != null) {
				for (NetUser user : this.users) {
					if (user.equals(client)) {
						user.updateClient(client);
						return user;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns null for an index at or past size; a negative index throws.
	 */
	public String getName(int index) {
		synchronized (this.users) {
			if (index >= this.users.size()) {
				return null;
			}
			return this.users.get(index).name;
		}
	}

	/**
	 * Takes no lock, and an out-of-range index throws. Holding getSyncObject() across size() and
	 * this call keeps the index valid.
	 */
	public NetUser get(int index) {
		return this.users.get(index);
	}

	public NetUser get(SdspClient client) {
		SocketAddress address = client != null ? client.getAddress() : null;
		if (address == null)
			return null;
		synchronized (this.users) {
			if (client != null) {
				for (NetUser user : this.users) {
					if (user.equals(address)) {
						return user;
					}
				}
			}
			return null;
		}
	}

	public NetUser get(String ipaddress, int port) {
		if (ipaddress == null) {
			return null;
		}
		synchronized (this.users) {
			for (NetUser user : this.users) {
				if (user.equals(ipaddress, port)) {
					return user;
				}
			}
		}

		return null;
	}

	public Object getSyncObject() {
		return this.users;
	}
}
