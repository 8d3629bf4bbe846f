/*
 * Callback pair for a request: a parsed response or an error string.
 */
package com.dradato.remote.services;

import com.calnolix.rapoosdk.model.ResponseBase;

public interface DradatoServiceResultListener {
	public void OnReponse(ResponseBase responseBase);
	public void OnError(String errorString);
}
