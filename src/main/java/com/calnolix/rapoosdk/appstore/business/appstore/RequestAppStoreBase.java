/*
 * Common base for the app-store requests here; it only passes each subclass's function id on to
 * the shared request base.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.RequestBase;

public class RequestAppStoreBase extends RequestBase {
	public RequestAppStoreBase(String functionId) {
		super(functionId);
	}

}
