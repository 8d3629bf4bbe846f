package lorrator.protocol;

import net.NetDataEmpty;

public class Data_GetCurrentIME extends NetDataEmpty {
	public Data_GetCurrentIME() {
		// This is an empty query; Data_GetCurrentIME_Reply uses the same code, 0xFFFF1006.
		super(0xFFFF1006);
	}
}
