package lorrator.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 Json 数据来传输两个设备互相交涉的数据. <br>
 * 本类存放使用 Json 规范的数据实体.<br>
 * 第三方模块如果需要使用Json实体, 可以继承本类.<br>
 *  <br>
 * 每一个 Json 实体里，都包含如下字段.<br>
 * ①version ②id ..... 是由子类添加的. <br>
 *  <br>
 * version表示该 Json 实体对应的版本，子类必须规定其符合逻辑的版本号<br>
 */
public class Data_J {
	protected static final String KEY_VERSION = "version";
	protected static final String KEY_ID = "id";

	/**
	 * 储存数据的 Json 对象
	 */
	protected JSONObject mObj;

	/**
	 * Invalid JSON falls back to version 0 and id 0 instead of throwing. Bytes are decoded with
	 * the platform default charset, the same one toBytes uses.
	 */
	public Data_J(byte[] data) {
		try {
			mObj = new JSONObject(new String(data));
		} catch (JSONException e) {
			e.printStackTrace();
			mObj = new JSONObject();
			try {
				mObj.put(KEY_VERSION, 0);
				mObj.put(KEY_ID, 0);
			} catch (JSONException e1) {
				e.printStackTrace();
			}
		}
	}

	/**
	 *
	 * @param version   数据实体的版本号, 在第三方扩展时应该定义合理的版本号<br>
	 * @param id        数据实体对应的id类型，在第三方扩展时应该定义合理的id
	 */
	public Data_J(int version, int id) {
		mObj = new JSONObject();
		try {
			mObj.put(KEY_VERSION, version);
			mObj.put(KEY_ID, id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回本对象的 id
	 */
	public int getID() {
		// A missing or non-numeric id yields 0.
		int r = 0;
		try {
			r = mObj.getInt(KEY_ID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return r;
	}

	/**
	 * 返回本数据实体的版本号
	 */
	public int getVersion() {
		int r = 0;
		try {
			r = mObj.getInt(KEY_VERSION);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return r;
	}

	/**
	 * On invalid JSON this returns false and leaves mObj unchanged.
	 */
	public boolean fromBytes(byte[] data) {
		boolean isOK = true;
		try {
			mObj = new JSONObject(new String(data));
		} catch (JSONException e) {
			isOK = false;
		}
		return isOK;
	}

	public byte[] toBytes() {
		// This encodes with the platform default charset, matching the constructor and fromBytes.
		return mObj.toString().getBytes();
	}

}
