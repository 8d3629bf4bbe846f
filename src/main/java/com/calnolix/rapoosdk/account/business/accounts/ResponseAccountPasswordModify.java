/*
 * Response type with no fields or overrides; all of its behaviour comes from ResponseBase.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseBase;

public class ResponseAccountPasswordModify extends ResponseBase {

	public ResponseAccountPasswordModify() {
		super("");
	}

}
