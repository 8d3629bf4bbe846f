/*
 * Response type holding uid and token; it has no JSON code of its own and relies on
 * ResponseAutoTransBase.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseAccountOpenId extends ResponseAutoTransBase {
	public String uid;
	public String token;
	private String avatar;
	private String alias;

	public ResponseAccountOpenId() {
		super("RequestAccountOpenId");
	}
}
