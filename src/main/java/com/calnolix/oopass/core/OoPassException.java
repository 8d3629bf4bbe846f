package com.calnolix.oopass.core;

/**
 * Error of an OoPass call: the server's errorCode, or one of the local codes 202 (network error),
 * 300 (server internal error), 301 (server signature error) and 404.
 */
public class OoPassException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final int code;

	public OoPassException(int code, String message) {
		super(message);
		this.code = code;
	}

	public OoPassException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
