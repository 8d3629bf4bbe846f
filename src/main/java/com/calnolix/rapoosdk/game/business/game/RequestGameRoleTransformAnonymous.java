/*
 * POST request that moves a role to another account: roleId goes in the data JSON object and
 * targetAccountId in the extra one, and each object is built fresh.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

public class RequestGameRoleTransformAnonymous extends RequestBaseWithJ {
	public  long targetAccountId;
	public  long roleId;
	
	
	public RequestGameRoleTransformAnonymous() {
		super("RequestGameRoleTransformAnonymous");
	}

    public   Long getTargetAccountId() {
		return targetAccountId;
	}

	/**
	 * The Long argument is unboxed into the long field, so passing null throws
	 * NullPointerException.
	 */
	public void setTargetAccountId(Long accountId) {
		this.targetAccountId = accountId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}
	
	
	@Override
	protected String getAction() {
		return "POST";
	}
	
	@Override
	public JSONObject getDataJsonObject(){
		// This starts from a new object rather than the superclass's, so roleId is the only data
		// key.
		JSONObject json = new JSONObject();
		try{
			json.put("roleId", this.roleId);
		}catch(Exception e){
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public JSONObject getExtraJsonObject(){
		JSONObject json = new JSONObject();
		try{
			json.put("targetAccountId", this.targetAccountId);
		}catch(Exception e){
			e.printStackTrace();
		}
		return json;		
	}

	
	
}
