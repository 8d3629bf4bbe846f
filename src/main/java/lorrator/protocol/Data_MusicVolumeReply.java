/*
 * Integer reply under -65525, the code Data_MusicVolumeRequest uses; getVolume returns the stored
 * value.
 */
package lorrator.protocol;

import net.NetDataInteger;

public class Data_MusicVolumeReply extends NetDataInteger {
	public Data_MusicVolumeReply() {
		super(-65525);
	}

	public Data_MusicVolumeReply(int volume) {
		super(-65525, volume);
	}

	public int getVolume() {
		return getInteger();
	}
}
