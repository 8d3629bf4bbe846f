/*
 * Empty request under the -65525 code shared with Data_MusicVolumeReply.
 */
package lorrator.protocol;

import net.NetDataEmpty;

public class Data_MusicVolumeRequest extends NetDataEmpty {

	public Data_MusicVolumeRequest() {
		super(-65525);
	}
}
