/*
 * Response holding an avatar and an alias, with value equality based on just those two fields.
 */
package com.calnolix.rapoosdk.account.business.accounts;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;
import com.calnolix.rapoosdk.utils.UtilsString;

public class ResponseAccountOpenIdInfo extends ResponseAutoTransBase {
	
	public String avatar;
	public String alias;

	public ResponseAccountOpenIdInfo() {
		super("RequestAccountOpenIdInfo");
	}
	
	@Override
	public boolean equals(Object o) {
	     // Two instances are equal when both avatar and alias match under UtilsString.equals; any
	     // other object falls back to the inherited equals.
	     if (o instanceof ResponseAccountOpenIdInfo) {
	    	 String avatar = ((ResponseAccountOpenIdInfo) o).avatar;
	    	 String alias = ((ResponseAccountOpenIdInfo) o).alias;
	    	 return UtilsString.equals(avatar, this.avatar) && UtilsString.equals(alias, this.alias);
	     } 
	     return super.equals(o);
	 } 

	@Override
	public int hashCode() {
		// Computes 31 times the avatar hash plus the alias hash, with null counting as 0; when
		// both are null the result is 0.
		int result = avatar != null ? avatar.hashCode() : 0;
		return 31 * result + (alias != null ? alias.hashCode() : 0);
	}
}
