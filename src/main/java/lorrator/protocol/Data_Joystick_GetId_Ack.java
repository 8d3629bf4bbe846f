package lorrator.protocol;

import net.NetDataIntegersStrings;

public class Data_Joystick_GetId_Ack extends NetDataIntegersStrings {
	public Data_Joystick_GetId_Ack() {
		super(0xFFFF4103);
	}
	/**
	 * 构造数据实体
	 * @param id            请求对应的 id. 在服务端用来指定声明哪个设备的 id
	 * @param result        服务端的设备是否认可了该 access key
	 * @param resultCode    表示服务端设备的状态
	 * @param accessKey     服务端的设备允许使用的 access key. <br>
	 *                      随着 result 和 resultCode 同时返回， 
	 *                      客户端需要注意跟它们都匹配才是有效的.
	 */
	public Data_Joystick_GetId_Ack(int id, boolean result, int resultCode, String accessKey) {
		// The integers are ordered id, result as 1 or 0, then resultCode, and the getters read
		// them by that index.
		super(0xFFFF4103, new int[] {id, result ? 1 : 0, resultCode}, new String[] {accessKey});
	}

	public int getId() {
		return mInts[0];
	}
	public boolean getResult() {
		// Any nonzero value reads as true.
		return mInts[1] != 0;
	}
	public int getResuleCode() {
		return mInts[2];
	}
	public String getAccessKey() {
		return mStrings[0];
	}
}
