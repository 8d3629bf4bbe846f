/*
 * Payload-free request using the same -65527 code as the Data_MusicInfo reply.
 */
package lorrator.protocol;

import net.NetDataEmpty;

public class Data_MusicInfoRequest extends NetDataEmpty {

	public Data_MusicInfoRequest() {
		super(-65527);
	}
 
}
