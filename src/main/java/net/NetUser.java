/*
 * Represents one discovered peer, identified only by its socket address. updateClient copies the
 * name, UUID, service id, native handle and address out of an SdspClient. mKey holds that native
 * handle, and NetUserManager sets it to 0 on removal.
 */
package net;

import com.dradato.library.sdsp.SdspClient;
import com.dradato.library.sdsp.SocketAddress;

public class NetUser {
	String account = null;
	private SdspClient client = null;
	public int mKey = 0;
	String name = null;

	public boolean mSelected = false;
	public boolean mLogOut = false;
	String imagePath = null;
	String uuid = null;
	String svcId = null;

	private SocketAddress address = null;

	public NetUser() {
	}

	public NetUser(SdspClient client) {
		updateClient(client);
	}

	/**
	 * Takes other's client and rederives every copied field from it; account and imagePath keep
	 * their values.
	 */
	public void updateNetUser(NetUser other) {
		updateClient(other.client);
	}

	/**
	 * client must be non-null. Its native handle becomes mKey, the value NetUserManager.remove
	 * matches on.
	 */
	public void updateClient(SdspClient client) {
		this.client = client;
		this.name = client.getName();
		this.uuid = new String(client.getUUID());
		this.svcId = new String(client.getSVCID());
		this.mKey = client.getNative();
		this.address = client.getAddress();
	}

	public void setClient(NetUser other) {
		this.client = other.client;
	}

	public SdspClient getClient() {
		return this.client;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAccount() {
		return this.account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getImagePath() {
		return this.imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getIpAddress() {
		return address != null ? address.getIpAddress() : null;
	}

	public int getKey() {
		return this.mKey;
	}

	public int getSocketPort() {
		return address != null ? address.getPort() : 0;
	}
	
	public String getUUID() {
		return this.uuid;
	}

	/**
	 * Needs an exact IP string match plus an equal port. It returns false when ipaddress or this
	 * user's address is null.
	 */
	public boolean equals(String ipaddress, int port) {
		return (ipaddress != null)
				&& this.address != null
				&& (this.address.getPort() == port)
				&& (ipaddress.compareTo(this.address.getIpAddress()) == 0);
	}

	public boolean equals(SocketAddress address) {
		return (address != null) && (this.address != null) ? this.address
				.equals(address) : false;
	}

	public boolean equals(SdspClient client) {
		if ((client == null) || (this.address == null))
			return false;
		SocketAddress target = client.getAddress();
		if (target == null)
			return false;
		return this.address.equals(target);
	}
	
	/**
	 * These overloads do not override Object.equals, so List.contains and hash-based collections
	 * still compare NetUsers by identity.
	 */
	public boolean equals(NetUser netUser) {
		return netUser != null && address != null ? address.equals(netUser.address) : false;
	}
}
