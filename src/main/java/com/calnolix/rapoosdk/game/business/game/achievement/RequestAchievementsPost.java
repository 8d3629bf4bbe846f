/*
 * Builds the body of a request that creates an achievement. The caller sets the public fields,
 * getAction reports "POST", and getDataJsonObject copies each field into a new JSONObject under a
 * literal key spelled like the field. Renaming a field leaves the key unchanged, but editing a key
 * string changes what is sent.
 */
package com.calnolix.rapoosdk.game.business.game.achievement;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

/**
 * 功能描述：ht数据接口请求参数类。 新建Achievements。
 * 
 */
public class RequestAchievementsPost extends RequestBaseWithJ
{
	/**
     * 构造器。
	 */
	public RequestAchievementsPost()
	{
		// The name handed to the superclass is this class's own simple name.
		super("RequestAchievementsPost");
	}

    /**
     * 成就描述。
     */
    public String description;
    /**
     * 成就达成来源。
     */
    public long source;
    /**
     * 玩游戏多少天。
     */
    public long requiredLoginDays;
    /**
     * 玩游戏多少次。
     */
    public long requiredOnlineTimes;
    /**
     * 所需物品。
     */
    public String requirePropIdFks;
    /**
     * 完成后获得物品。
     */
    public String addPropIdFks;
    /**
     * 可增加金币数。
     */
    public long addMoney;
    /**
     * 可增加生命值。
     */
    public long addLife;
    /**
     * 成就名称。
     */
    public String name;

	@Override
	protected String getAction()
	{
		return "POST";
	}

	/**
	 * @see com.calnolix.rapoosdk.model.RequestBaseWithJ#getDataJsonObject()
	 */
	@Override
	protected JSONObject getDataJsonObject()
	{
		JSONObject data = new JSONObject();
		// The long fields go in as JSON numbers. With org.json, putting a null value removes the
		// key, so an unset description, name or prop id string is left out rather than sent as
		// null. If a put throws, the trace is printed and the keys added before it are still
		// returned.
		try
		{
			data.put("description", description);
			data.put("source", source);
			data.put("requiredLoginDays", requiredLoginDays);
			data.put("requiredOnlineTimes", requiredOnlineTimes);
			data.put("requirePropIdFks", requirePropIdFks);
			data.put("addPropIdFks", addPropIdFks);
			data.put("addMoney", addMoney);
			data.put("addLife", addLife);
			data.put("name", name);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return data;
	}
}
