package lorrator.protocol;

import net.NetDataEmpty;

/**
 * Used to notify TV to Launch Cloud IME
 * 
 */
public class Data_S2C_NotifyCloudIMELaunchRequest extends NetDataEmpty {

	public Data_S2C_NotifyCloudIMELaunchRequest() {
		// Has no fields; only the type code carries meaning.
		super(-61438);
	}
}
