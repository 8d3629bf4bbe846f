package lorrator.protocol;

import net.NetDataEmpty;

public class Data_FinishAppInfoTransReply extends NetDataEmpty {
	public Data_FinishAppInfoTransReply(int key) {
		// This shares type code 0xffff0001 with the app info messages and has an empty body.
		super(0xffff0001);
		setKey(key);
	}
}
