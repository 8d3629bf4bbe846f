package lorrator.protocol;

import net.NetDataEmpty;

public class Data_FinishWifiInfoTrans_Ack extends NetDataEmpty {
	public Data_FinishWifiInfoTrans_Ack(int key) {
		super(0xFFFF1025);
		// The body is empty, so the key is the only value besides the type code.
		setKey(key);
	}
}
