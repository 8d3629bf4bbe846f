/*
 * Defines a network message with no payload, whose only content is the SWITCH_TO_USER_IME
 * identifier.
 */
package lorrator.protocol;

import net.NetDataEmpty;

public class Data_SwitchToUserIME extends NetDataEmpty {

	public Data_SwitchToUserIME() {
		super(IDs.SWITCH_TO_USER_IME);
	}
}
