package lorrator.protocol;

import net.NetDataEmpty;

public class Data_AppInfoRequest extends NetDataEmpty {
	public Data_AppInfoRequest(int key) {
		// This uses the same type code as Data_AppInfo and has an empty body.
		super(0xffff0001);
		setKey(key);
	}
}
