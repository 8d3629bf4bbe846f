package com.calnolix.oopass.core;

/**
 * Session of a signed-in client: the sid is sent with each call, the skey only goes into the
 * call's signature.
 */
public class OoPassSession {
	private final String sid;
	private final String skey;

	public OoPassSession(String sid, String skey) {
		this.sid = sid;
		this.skey = skey;
	}

	public String getSid() {
		return sid;
	}

	public String getSkey() {
		return skey;
	}
}
