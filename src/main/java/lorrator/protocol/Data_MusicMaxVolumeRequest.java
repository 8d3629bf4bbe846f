/*
 * Empty request sharing the -65518 code with Data_MusicMaxVolumeReply.
 */
package lorrator.protocol;

import net.NetDataEmpty;

public class Data_MusicMaxVolumeRequest extends NetDataEmpty {
	public Data_MusicMaxVolumeRequest() {
		super(-65518);
	}
}
