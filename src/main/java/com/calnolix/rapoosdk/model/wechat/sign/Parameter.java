/*
 * Immutable name/value pair that Sign collects from a JSON object, sorts and concatenates before
 * hashing.
 */
package com.calnolix.rapoosdk.model.wechat.sign;

public class Parameter {
	private String name;
	private Object value;
	
	public Parameter(String name, Object value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}
	
	public Object getValue() {
		return value;
	}
}
