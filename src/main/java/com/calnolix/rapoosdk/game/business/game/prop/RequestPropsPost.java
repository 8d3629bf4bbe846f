/*
 * Builds the body of a request that creates a prop. getAction reports "POST", and
 * getDataJsonObject copies the public fields into a new JSONObject, one literal key per field.
 */
package com.calnolix.rapoosdk.game.business.game.prop;

import com.calnolix.rapoosdk.model.RequestBaseWithJ;

import org.json.JSONObject;

/**
 * 功能描述：ht数据接口请求参数类。 新建Props。
 * 
 */
public class RequestPropsPost extends RequestBaseWithJ
{
	/**
     * 构造器。
	 */
	public RequestPropsPost()
	{
		// The name handed to the superclass is this class's own simple name.
		super("RequestPropsPost");
	}

    /**
     * 道具描述。
     */
    public String description;
    /**
     * 道具类型。
     */
    public long type;
    /**
     * 道具等级。
     */
    public long level;
    /**
     * 装饰部分。
     */
    public long equipmentDecoratePart;
    /**
     * 多少生命值。
     */
    public long equipmentAddLife;
    /**
     * 是否消耗性。
     */
    public boolean consumable;
    /**
     * 物品名称。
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
		// consumable is written as a JSON boolean and the long fields as numbers. A null
		// description or name makes org.json drop that key. If any put throws, its trace is
		// printed and the partly filled object is returned.
		JSONObject data = new JSONObject();
		try
		{
			data.put("description", description);
			data.put("type", type);
			data.put("level", level);
			data.put("equipmentDecoratePart", equipmentDecoratePart);
			data.put("equipmentAddLife", equipmentAddLife);
			data.put("consumable", consumable);
			data.put("name", name);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return data;
	}
}
