/*
 * Defines a network message with no payload, whose only content is the SWITCH_TO_CLOUD_IME
 * identifier.
 */
package lorrator.protocol;

import net.NetDataEmpty;

public class Data_SwitchToCloudIME extends NetDataEmpty {

	public Data_SwitchToCloudIME() {
		super(IDs.SWITCH_TO_CLOUD_IME);
	}
}
