/*
 * POST request naming a role and a task: getExtraJsonObject adds roleId and getDataJsonObject adds
 * taskId, each to the object the superclass returns.
 */
package com.calnolix.rapoosdk.game.business.game;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

public class RequestGameRoleTasksPost extends RequestBaseWithJ {
	
	public long roleId;
	public long taskId;
	
	public RequestGameRoleTasksPost() {
		super("RequestGameRoleTasksPost");
	}
	
	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected String getAction() {
		return "POST";
	}
	
	@Override
	@Deprecated
	protected JSONObject getExtraJsonObject() {
		// Keys the superclass put in are kept; if put fails, the trace is printed and the object
		// is returned without roleId.
		JSONObject json = super.getExtraJsonObject();

		try {
			json.put("roleId", this.roleId);
		} catch(Exception e) {
			e.printStackTrace();
		}

		return json;
	}
	
	@Override
	protected JSONObject getDataJsonObject() {
		JSONObject json = super.getDataJsonObject();
		
		try {
			// A failed put is handled the same way as for roleId, so the object is returned
			// without taskId.
			json.put("taskId", this.taskId);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return json;
	}
}
