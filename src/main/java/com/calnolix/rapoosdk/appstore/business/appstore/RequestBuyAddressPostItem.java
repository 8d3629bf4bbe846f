/*
 * Holds one delivery address and writes each of its nine fields to JSON under the field's own
 * name; both the address POST and PUT requests use it.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.utils.UtilsJson.JsonBase;

import org.json.JSONObject;

public class RequestBuyAddressPostItem extends JsonBase 
{
	public String accountName;
	public String telNumber;
	public String addressPostalCode;
	public String proviceFirstStageName;
	public String addressCitySecondStageName;
	public String addressCountiesThirdStageName;	
	public String addressDetailInfo;
	public String nationalCode;	
	public boolean isDefault;
	
	
	@Override
	public JSONObject toJson() 
	{
		JSONObject json = new JSONObject();
		
		try 
		{
			// No field is null-checked, and org.json's put removes a key whose value is null, so
			// unset strings are left out of the JSON.
			json.put("accountName", accountName);
			json.put("telNumber", telNumber);
			json.put("addressPostalCode", addressPostalCode);
			json.put("proviceFirstStageName", proviceFirstStageName);
			json.put("addressCitySecondStageName", addressCitySecondStageName);
			json.put("addressCountiesThirdStageName", addressCountiesThirdStageName);
			json.put("addressDetailInfo", addressDetailInfo);
			json.put("nationalCode", nationalCode);
			// isDefault is a primitive, so it is always written, as false when unset.
			json.put("isDefault", isDefault);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}	
		
		return json;		
	}
}
