/*
 * Builds the body of a request that creates a task. getAction reports "POST", and
 * getDataJsonObject copies the public fields into a new JSONObject under keys spelled like the
 * fields.
 */
package com.calnolix.rapoosdk.game.business.game.task;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

/**
 * 功能描述：ht数据接口请求参数类。 新建Tasks。
 * 
 */
public class RequestTasksPost extends RequestBaseWithJ
{
	/**
     * 构造器。
	 */
	public RequestTasksPost()
	{
		// The name handed to the superclass is this class's own simple name.
		super("RequestTasksPost");
	}

    /**
     * 任务描述。
     */
    public String description;
    /**
     * 任务状态。
     */
    public long state;
    /**
     * 任务类型。
     */
    public long type;
    /**
     * 所需物品。
     */
    public String requirePropIdFks;
    /**
     * 完成后所获物品。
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
     * 任务名称。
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
		// state and type are sent as plain numbers with no range check, so 0 goes out as 0. A null
		// prop id string, description or name makes org.json leave its key out. If a put throws,
		// the trace is printed and the object built so far is returned.
		JSONObject data = new JSONObject();
		try
		{
			data.put("description", description);
			data.put("state", state);
			data.put("type", type);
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
